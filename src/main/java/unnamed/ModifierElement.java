package unnamed;

public abstract class ModifierElement implements UiModifier {
    public ModifierElement() {
    }

    public abstract UiNode create();

    public abstract void update(UiNode node);
}
