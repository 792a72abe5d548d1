// Stand-in for the UI toolkit's size modifier.
package unnamed;

public final class SizeModifiers {
    public static UiModifier withSize(UiModifier modifier, float dp) {
        return modifier.chain(new NamedModifier("size", dp));
    }
}
