// Stand-in for the UI toolkit's focusable card: records a Card node with its click, shape, colours, focus scale and border, then its content.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Cards {
    private static final BoxArea BOX = new BoxArea() {
    };

    /** In the mask, bit 2 marks onLongClick and bit 3 enabled as defaults (none, and enabled). */
    public static void card(Function0<Object> onClick, UiModifier modifier, Object onLongClick, boolean enabled, RoundedShape shape, Object colors,
                            ScaleFactor scale, Object border, Object glow, ComposeLambda content, UiComposer composer, int changed, int mask) {
        composer.startNode("Card", "onClick", onClick, "modifier", modifier, "enabled", (mask & 8) != 0 || enabled, "shape", shape,
                "colors", colors, "scale", scale, "border", border);
        content.invoke(BOX, composer, 0);
        composer.endGroup(true);
    }
}
