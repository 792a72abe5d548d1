// Stand-in for the UI toolkit's modifier node.
package unnamed;

/** A node made from a modifier element; attached while a layout node holds it. */
public abstract class ModifierNode {
    TreeNode layoutNode;

    public ModifierNode getNode() {
        return this;
    }

    public boolean getAttached() {
        return layoutNode != null;
    }

    public TreeNode getLayoutNode() {
        return layoutNode;
    }
}
