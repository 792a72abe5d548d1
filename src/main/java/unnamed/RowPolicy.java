// Stand-in for the UI toolkit's row measure policy.
package unnamed;

public final class RowPolicy extends LayoutPolicy {
    public RowPolicy(Arrangement arrangement, Alignment alignment) {
        super("Row", arrangement, alignment);
    }
}
