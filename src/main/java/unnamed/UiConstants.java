/*
 * Shared static NodeSetter and Alignment instances, each built once from a name string so every
 * caller reuses the same objects.
 */
package unnamed;

/** The node setters and the alignments the layouts use. */
public class UiConstants {
    public static final NodeSetter SET_MEASURE_POLICY = new NodeSetter("measurePolicy");
    /**
     * These names match the locals and keyHash props that TreeNode reads or leaves out of dump.
     */
    public static final NodeSetter SET_LOCALS = new NodeSetter("locals");
    public static final NodeSetter SET_KEY_HASH = new NodeSetter("keyHash");
    public static final NodeSetter SET_MODIFIER = new NodeSetter("modifier");
    public static final Alignment ROW_ALIGNMENT = new Alignment("Top");
    public static final Alignment COLUMN_ALIGNMENT = new Alignment("Start");
    public static final Alignment BOX_ALIGNMENT = new Alignment("TopStart");
    public static final Alignment BADGE_ALIGNMENT = new Alignment("BottomEnd");
}
