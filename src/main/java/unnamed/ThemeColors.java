package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** The app's card colours, as packed colour values. */
public final class ThemeColors {
    public static final long CARD_BACKGROUND = ColorKt.Color(0xFF24242C);
    public static final long CARD_OUTLINE = ColorKt.Color(0xFFF0F0F0);
}
