package unnamed;

/** Animations.materialize under ScreenSections' name. */
public final class ModifierSupport extends Animations {
}
