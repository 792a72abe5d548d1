// Stand-in for the UI toolkit's Column measure policy factory.
package unnamed;

public class Columns {
    public static ColumnPolicy measurePolicy(Arrangement arrangement, Alignment alignment, UiBuilder composer, int changed) {
        return new ColumnPolicy(arrangement, alignment);
    }
}
