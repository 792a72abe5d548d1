// Stand-in for the UI toolkit's modifier node element: it creates and updates its node.
package unnamed;

public abstract class ModifierElement implements UiModifier {
    public ModifierElement() {
    }

    public abstract UiNode create();

    public abstract void update(UiNode node);
}
