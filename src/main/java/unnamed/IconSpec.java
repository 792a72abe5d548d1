package unnamed;

/** Spacing under ScreenSections' name. */
public final class IconSpec extends Spacing {
    public IconSpec(float gapDp, AlignmentSpec alignment) {
        super(gapDp, alignment);
    }
}
