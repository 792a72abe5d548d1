// Stand-in for the UI toolkit's card colours and border (cardColors, cardBorder): they give back what was handed in.
package unnamed;

/** The same setters and alignments as UiConstants, under ScreenSections' names. */
public final class UiDefaults extends UiConstants {
    public static final NodeSetter SET_LOCAL_MAP = SET_LOCALS;
    public static final Alignment START = COLUMN_ALIGNMENT;

    /** The colours handed in by name; a set mask bit (0-3) marks a colour as the default. */
    public static java.util.Map<String, Long> cardColors(long container, long content, long focusedContainer, long focusedContent,
                                                         UiComposer composer, int changed, int mask) {
        String[] names = {"container", "content", "focusedContainer", "focusedContent"};
        long[] colors = {container, content, focusedContainer, focusedContent};
        java.util.Map<String, Long> given = new java.util.LinkedHashMap<>();
        for (int i = 0; i < 4; i++) {
            if ((mask & 1 << i) == 0) {
                given.put(names[i], colors[i]);
            }
        }
        return given;
    }

    /** The one border handed in is the focused border (mask 29 leaves only that one). */
    public static java.util.Map<String, BorderSpec> cardBorder(BorderSpec focusedBorder, UiComposer composer, int mask) {
        return java.util.Collections.singletonMap("focused", focusedBorder);
    }
}
