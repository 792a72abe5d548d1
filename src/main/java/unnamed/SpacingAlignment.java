// Stand-in for the alignment of the UI toolkit's spaced-by arrangement; kind 1 packs the items at the start.
package unnamed;

public class SpacingAlignment {
    public final byte kind;

    public SpacingAlignment(byte kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return kind == 1 ? "Start" : "kind " + kind;
    }
}
