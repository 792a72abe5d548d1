package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class States {
    public static MutableValue mutableState(Object value) {
        MutableState<Object> state = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
        return new MutableValue() {
            @Override
            public Object getValue() {
                return state.getValue();
            }

            @Override
            public void setValue(Object next) {
                state.setValue(next);
            }

            @Override
            public String toString() {
                return "MutableValue(" + state.getValue() + ")";
            }
        };
    }

    /** One slot: the same holder on every pass, set to the latest value. */
    public static MutableValue rememberUpdated(Object value, UiBuilder composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Slots.EMPTY) {
            remembered = mutableState(value);
            composer.updateRememberedValue(remembered);
        }
        MutableValue holder = (MutableValue) remembered;
        holder.setValue(value);
        return holder;
    }
}
