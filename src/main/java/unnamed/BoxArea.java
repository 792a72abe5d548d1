// Stand-in for the UI toolkit's box scope: align records the child's alignment.
package unnamed;

public interface BoxArea {
    static UiModifier align(UiModifier modifier, Alignment alignment) {
        return modifier.chain(new NamedModifier("align", alignment));
    }
}
