// Stand-in for the UI toolkit's composed-modifier materializing and its null-safe equality.
package unnamed;

import java.util.Objects;
import kotlin.jvm.functions.Function3;

/** Modifier helpers: composed elements, their materializing, and null-safe equality. */
public class Animations {
    /** Replaces each composed element by what its factory builds at this position; other elements stay. */
    public static UiModifier materialize(UiBuilder composer, UiModifier modifier) {
        if (modifier.elements().stream().noneMatch(e -> e instanceof ComposedModifier)) {
            return modifier;
        }
        UiModifier result = BaseModifier.INSTANCE;
        for (UiModifier element : modifier.elements()) {
            if (element instanceof ComposedModifier) {
                element = (UiModifier) ((ComposedModifier) element).factory.invoke(BaseModifier.INSTANCE, composer, 0);
            }
            result = result.chain(element);
        }
        return result;
    }

    public static UiModifier chain(UiModifier modifier, Function3<Object, Object, Object, Object> factory) {
        return modifier.chain(new ComposedModifier(factory));
    }

    public static boolean safeEquals(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
