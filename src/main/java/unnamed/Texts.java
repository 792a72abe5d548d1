// Stand-in for the UI toolkit's Text: records a Text leaf with the text, its style and the values handed in.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Texts {
    private static final String[] OVERFLOW = {"", "Clip", "Ellipsis", "Visible"};

    /**
     * The mask numbers the parameters as the toolkit's Text does: 1 modifier, 2 color, 3 fontSize,
     * 11 overflow, 12 softWrap, 13 maxLines, 14 minLines, 15 onTextLayout; a set bit means the
     * default (no modifier, Clip, soft wrap, no line limit, 1 line), and only values that differ
     * from the defaults are recorded.
     */
    public static void text(String text, UiModifier modifier, long color, long fontSize, Object fontStyle, long letterSpacing, Object decoration,
                            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, TextStyleSpec style,
                            UiBuilder composer, int changed, int changed1, int mask) {
        List<Object> values = new ArrayList<>(Arrays.asList("text", text, "style", style));
        if ((mask & 2) == 0 && modifier != BaseModifier.INSTANCE) {
            values.addAll(List.of("modifier", modifier));
        }
        if ((mask & 4) == 0) {
            values.addAll(List.of("color", Long.toHexString(color >>> 32)));
        }
        if ((mask & 8) == 0) {
            values.addAll(List.of("fontSize", fontSize));
        }
        if ((mask & 1 << 11) == 0 && overflow != 1) {
            values.addAll(List.of("overflow", OVERFLOW[overflow]));
        }
        if ((mask & 1 << 12) == 0 && !softWrap) {
            values.addAll(List.of("softWrap", false));
        }
        if ((mask & 1 << 13) == 0 && maxLines != Integer.MAX_VALUE) {
            values.addAll(List.of("maxLines", maxLines));
        }
        if ((mask & 1 << 14) == 0 && minLines != 1) {
            values.addAll(List.of("minLines", minLines));
        }
        composer.emit("Text", values.toArray());
    }
}
