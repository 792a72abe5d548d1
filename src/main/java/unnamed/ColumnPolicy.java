// Stand-in for the UI toolkit's column measure policy.
package unnamed;

public final class ColumnPolicy extends LayoutPolicy {
    public ColumnPolicy(Arrangement arrangement, Alignment alignment) {
        super("Column", arrangement, alignment);
    }
}
