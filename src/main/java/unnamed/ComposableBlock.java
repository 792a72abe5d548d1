/*
 * Runs a held block inside a replace group keyed by key. A block that is not ComposableContent
 * renders nothing, but the group is still opened and closed, so the slot structure stays balanced.
 */
package unnamed;

/** A composable body held under a group key. */
public final class ComposableBlock {
    public final int key;
    public final boolean tracked;
    public final Object block;

    public ComposableBlock(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    public void invoke(UiComposer composer, int changed) {
        composer.startReplaceGroup(key);
        if (block instanceof ComposableContent) {
            ((ComposableContent) block).render(composer, changed);
        }
        composer.endGroup(false);
    }
}
