// Stand-in for the UI toolkit's background modifier: records the colour (as ARGB hex of a packed sRGB colour) and the shape.
package unnamed;

public final class Backgrounds {
    public static UiModifier background(UiModifier modifier, long color, RoundedShape shape) {
        return modifier.chain(new NamedModifier("background", Long.toHexString(color >>> 32), shape));
    }
}
