// Stand-in for the UI toolkit's pointerInput modifier: records the key and the handler.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputs {
    public static UiModifier pointerInput(Object key, PointerInputEventHandler handler) {
        return new NamedModifier("pointerInput", key, handler);
    }
}
