// Stand-in for the UI toolkit's padding modifiers: they record padding(start, top, end, bottom).
package unnamed;

/** Builders' padding and listOf under LambdaBody's names, plus the other padding forms. */
public final class UiHelpers extends Builders {
    public static UiModifier paddingDefaults(UiModifier modifier, float start, float top, float bottom, int mask) {
        return padding(modifier, start, top, bottom, mask);
    }

    public static UiModifier paddingAll(UiModifier modifier, float all) {
        return modifier.chain(new NamedModifier("padding", all, all, all, all));
    }

    public static UiModifier paddingSymmetric(UiModifier modifier, float horizontal, float vertical) {
        return modifier.chain(new NamedModifier("padding", horizontal, vertical, horizontal, vertical));
    }
}
