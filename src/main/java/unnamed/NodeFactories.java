package unnamed;

/** The same layout-node factory as LayoutNodes. */
public final class NodeFactories extends LayoutNodes {
}
