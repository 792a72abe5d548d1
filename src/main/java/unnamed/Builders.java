// Stand-in for the UI toolkit's padding modifier: padding records its four sides; listOf is a plain unmodifiable list.
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Builders {
    public static List listOf(Object... items) {
        return Collections.unmodifiableList(Arrays.asList(items));
    }

    /** Padding with end 0; in the mask, bits 0 start, 1 top and 3 bottom mark a side as the default 0. */
    public static UiModifier padding(UiModifier modifier, float start, float top, float bottom, int mask) {
        return modifier.chain(new NamedModifier("padding", (mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top, 0f,
                (mask & 8) != 0 ? 0f : bottom));
    }
}
