package unnamed;

import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function2;

public final class Effects {
    /**
     * The runtime's LaunchedEffect, keyed by key and by the block instance, so a rebuilt block is
     * relaunched and the running effect never holds an old capture.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void launched(Object key, Function2 block, UiBuilder composer, int changed) {
        EffectsKt.LaunchedEffect(key, block, block, composer.delegate, changed);
    }
}
