package unnamed;

/** An element whose modifier is built by a composable factory when the chain is materialized. */
public final class ComposedModifier implements UiModifier {
    public final ComposeFunction3 factory;

    public ComposedModifier(ComposeFunction3 factory) {
        this.factory = factory;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ComposedModifier && ((ComposedModifier) obj).factory.equals(factory);
    }

    @Override
    public int hashCode() {
        return factory.hashCode();
    }

    @Override
    public String toString() {
        return "composed(" + factory + ")";
    }
}
