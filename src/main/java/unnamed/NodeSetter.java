package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Sets one named value on a node; the modifier also creates or updates the nodes of its elements. */
public final class NodeSetter implements Function2<Object, Object, Unit> {
    public final String name;

    public NodeSetter(String name) {
        this.name = name;
    }

    @Override
    public Unit invoke(Object node, Object value) {
        TreeNode target = (TreeNode) node;
        if (name.equals("modifier")) {
            target.setModifier((UiModifier) value);
        } else {
            target.props.put(name, value);
        }
        return Unit.INSTANCE;
    }
}
