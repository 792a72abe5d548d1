// Stand-in for the UI toolkit's spaced-by arrangement: a gap in dp and where the items pack.
package unnamed;

public class Spacing extends Arrangement {
    public Spacing(float gapDp, SpacingAlignment alignment) {
        super("spacedBy(" + gapDp + ", " + alignment + ")");
    }
}
