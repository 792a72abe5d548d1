package unnamed;

/** NodeUpdates under ScreenSections' names. */
public final class Updaters extends NodeUpdates {
    public static void applyPending(UiComposer composer) {
        initialize(composer);
    }
}
