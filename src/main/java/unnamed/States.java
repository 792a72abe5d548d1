/*
 * Creates snapshot states that compare values structurally, and keeps one such state in a composer
 * slot across passes.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class States {
    public static MutableState<Object> mutableState(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** One slot: the same holder on every pass, set to the latest value. */
    public static MutableState<Object> rememberUpdated(Object value, UiBuilder composer) {
        Object remembered = composer.rememberedValue();
        // An empty slot means this is the first pass, so the holder is created and stored for
        // later passes to reuse.
        if (remembered == Slots.EMPTY) {
            remembered = mutableState(value);
            composer.updateRememberedValue(remembered);
        }
        MutableState<Object> holder = (MutableState<Object>) remembered;
        // The value is set on every pass, the first included; an equal value does not count as a
        // change under structural equality.
        holder.setValue(value);
        return holder;
    }
}
