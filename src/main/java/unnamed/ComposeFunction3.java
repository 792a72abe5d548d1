package unnamed;

import kotlin.jvm.functions.Function3;

/** A composable body of (argument, composer, changed flags). */
public interface ComposeFunction3 extends Function3<Object, Object, Object, Object> {
}
