package unnamed;

/** SpacingAlignment under ScreenSections' name. */
public final class AlignmentSpec extends SpacingAlignment {
    public AlignmentSpec(byte kind) {
        super(kind);
    }
}
