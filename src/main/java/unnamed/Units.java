package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

public final class Units {
    /** The packed TextUnit of value sp. */
    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }
}
