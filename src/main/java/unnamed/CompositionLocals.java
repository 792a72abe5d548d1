/*
 * Two static composition locals. Reading HOST_CONTROLLER where none is provided throws
 * IllegalStateException, while DENSITY falls back to ScreenDensity(1f, 1f).
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The composition-local keys: the host controller and the screen density. */
public class CompositionLocals {
    /**
     * Because it is static, providing a new value recomposes the whole provided subtree rather
     * than only its readers.
     */
    public static final ProvidableCompositionLocal<HostController> HOST_CONTROLLER = CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("No HostController provided");
    });
    public static final ProvidableCompositionLocal<ScreenDensity> DENSITY = CompositionLocalKt.staticCompositionLocalOf(() -> new ScreenDensity(1f, 1f));
}
