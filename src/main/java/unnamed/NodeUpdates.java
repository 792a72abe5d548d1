package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import java.util.Objects;

/** Applies values to the current node, as the runtime's Updater does. */
public class NodeUpdates {
    private static final Function2<TreeNode, Object, Unit> INIT = (node, unused) -> {
        node.initialized = true;
        return Unit.INSTANCE;
    };

    /** Applies the setter when inserting or when the value differs from the one remembered. */
    public static void set(NodeSetter setter, UiBuilder composer, Object value) {
        if (composer.inserting || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.delegate.apply(value, setter);
        }
    }

    /** The once-per-node step; it runs only while the node is being inserted. */
    public static void initialize(UiBuilder composer) {
        if (composer.inserting) {
            composer.delegate.apply(Unit.INSTANCE, INIT);
        }
    }
}
