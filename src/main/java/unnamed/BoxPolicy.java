// Stand-in for the UI toolkit's box measure policy.
package unnamed;

public final class BoxPolicy extends LayoutPolicy {
    public BoxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        super("Box", alignment, propagateMinConstraints);
    }
}
