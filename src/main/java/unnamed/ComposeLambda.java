package unnamed;

import kotlin.jvm.functions.Function3;

/** A remembered composable body; each call runs it in a restart group keyed by key. */
public final class ComposeLambda {
    public final int key;
    public Function3<Object, Object, Object, Object> block;

    public ComposeLambda(int key, Function3<Object, Object, Object, Object> block) {
        this.key = key;
        this.block = block;
    }

    public Object invoke(Object arg, UiComposer composer, int changed) {
        composer.startRestartGroup(key);
        Object result = block.invoke(arg, composer, changed);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (c, ignored) -> invoke(arg, c, changed | 1);
        }
        return result;
    }
}
