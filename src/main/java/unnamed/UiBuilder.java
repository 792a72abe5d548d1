package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import java.util.ArrayDeque;

/**
 * Hands every call on to the runtime's Composer and refreshes the two fields the Java bodies read
 * after each call. UiComposer is the one concrete kind.
 */
public abstract class UiBuilder implements GroupComposer {
    private static final Function2<TreeNode, Object[], Unit> SET_PROPS = (node, keyValues) -> {
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            node.props.put((String) keyValues[i], keyValues[i + 1]);
        }
        return Unit.INSTANCE;
    };

    public final Composer delegate;
    public boolean inserting;
    public long compoundKeyHash;
    // For each open node, whether startNode opened it inside a group keyed by its name.
    private final ArrayDeque<Boolean> namedNodes = new ArrayDeque<>();

    protected UiBuilder(Composer delegate) {
        this.delegate = delegate;
        sync();
    }

    final void sync() {
        inserting = delegate.getInserting();
        compoundKeyHash = delegate.getCompositeKeyHashCode();
    }

    public boolean changed(Object value) {
        boolean result = delegate.changed(value);
        sync();
        return result;
    }

    public boolean changedInstance(Object value) {
        boolean result = delegate.changedInstance(value);
        sync();
        return result;
    }

    public boolean shouldExecute(int forceBit, boolean changed) {
        return delegate.shouldExecute(changed, forceBit);
    }

    public Object rememberedValue() {
        Object value = delegate.rememberedValue();
        sync();
        return value;
    }

    public void updateRememberedValue(Object value) {
        delegate.updateRememberedValue(value);
        sync();
    }

    public void skipToGroupEnd() {
        delegate.skipToGroupEnd();
        sync();
    }

    public LocalsMap currentLocals() {
        return new LocalValueMap(delegate.getCurrentCompositionLocalMap());
    }

    @SuppressWarnings("unchecked")
    public Object consume(Object local) {
        return delegate.consume((CompositionLocal<Object>) local);
    }

    public void startReusableNode() {
        delegate.startReusableNode();
        namedNodes.push(false);
        sync();
    }

    public void createNode(Function0<?> factory) {
        delegate.createNode(factory);
        sync();
    }

    public void useNode() {
        delegate.useNode();
        sync();
    }

    public void endGroup(boolean isNode) {
        if (isNode) {
            delegate.endNode();
            if (!namedNodes.isEmpty() && namedNodes.pop()) {
                delegate.endReplaceGroup();
            }
        } else {
            delegate.endReplaceGroup();
        }
        sync();
    }

    public void startReplaceGroup(int key) {
        delegate.startReplaceGroup(key);
        sync();
    }

    /**
     * Opens a child node of the current node, named name, with the given key/value props;
     * endGroup(true) closes it. The node sits in a group keyed by its name, so a node of another
     * name at the same position is replaced rather than reused.
     */
    public void startNode(String name, Object... keyValues) {
        delegate.startReplaceGroup(name.hashCode());
        delegate.startNode();
        namedNodes.push(true);
        if (delegate.getInserting()) {
            delegate.createNode(() -> new TreeNode(name));
        } else {
            delegate.useNode();
        }
        delegate.apply(keyValues, SET_PROPS);
        sync();
    }

    /** A leaf node: opened and closed at once. */
    public void emit(String name, Object... keyValues) {
        startNode(name, keyValues);
        endGroup(true);
    }

    @Override
    public void startGroup(int key) {
        delegate.startRestartGroup(key);
        sync();
    }

    @Override
    public boolean shouldRun(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    @Override
    public void startDefaults() {
        delegate.startDefaults();
        sync();
    }

    @Override
    public boolean defaultsInvalid() {
        return delegate.getDefaultsInvalid();
    }

    @Override
    public void skipToEnd() {
        skipToGroupEnd();
    }

    @Override
    public void endDefaults() {
        delegate.endDefaults();
        sync();
    }

    @Override
    public Object remembered() {
        return rememberedValue();
    }

    @Override
    public void updateRemembered(Object value) {
        updateRememberedValue(value);
    }

    /** Ends the restart group; the returned scope's block re-runs the composable when the runtime recomposes it. */
    @Override
    public RestartScope endGroup() {
        ScopeUpdateScope updateScope = delegate.endRestartGroup();
        sync();
        if (updateScope == null) {
            return null;
        }
        RestartScope scope = new RestartScope();
        updateScope.updateScope((composer, changed) -> {
            if (scope.block != null) {
                scope.block.invoke(new UiComposer(composer), changed);
            }
            return Unit.INSTANCE;
        });
        return scope;
    }

    @Override
    public void startReplace(int key) {
        startReplaceGroup(key);
    }

    @Override
    public void endReplace(boolean isNode) {
        endGroup(isNode);
    }
}
