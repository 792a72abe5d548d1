/*
 * A restart callback that re-invokes one ScreenSections render function with its captured state,
 * choosing the function by kind.
 */
package unnamed;

/** Re-runs a screen composable when its scope recomposes: kind 6 the content, 4 the banner, 5 the footer. */
public final class ComposeUpdate implements RestartBlock {
    private final Object captured;
    private final int flags;
    private final byte kind;

    public ComposeUpdate(Object captured, int flags, byte kind) {
        this.captured = captured;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public void invoke(UiComposer composer, int changed) {
        switch (kind) {
            case 6:
                ScreenSections.renderContent((ScreenState) captured, composer, flags | 1);
                break;
            case 4:
                ScreenSections.renderBanner((BannerState) captured, composer, flags | 1);
                break;
            // Any kind other than 6 or 4 lands here, so captured must then be a FooterState, or
            // the cast throws ClassCastException.
            default:
                ScreenSections.renderFooter((FooterState) captured, composer, flags | 1);
        }
    }
}
