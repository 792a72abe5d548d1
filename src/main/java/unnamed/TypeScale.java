package unnamed;

/** TextStyles under ScreenSections' name. */
public final class TypeScale extends TextStyles {
}
