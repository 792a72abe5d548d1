/*
 * Supplies a factory that makes a new TreeNode named "Layout" on each call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class LayoutNodes {
    public static final Function0<TreeNode> CONSTRUCTOR = () -> new TreeNode("Layout");
}
