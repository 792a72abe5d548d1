// Stand-in for the UI toolkit's Row measure policy factory.
package unnamed;

public final class Rows {
    public static RowPolicy measurePolicy(Arrangement arrangement, Alignment alignment, UiBuilder composer, int changed) {
        return new RowPolicy(arrangement, alignment);
    }
}
