package unnamed;

import java.util.List;
import java.util.stream.Collectors;

/** Two or more modifier elements in order. */
final class ModifierChain implements UiModifier {
    private final List<UiModifier> items;

    ModifierChain(List<UiModifier> items) {
        this.items = items;
    }

    @Override
    public List<UiModifier> elements() {
        return items;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ModifierChain && ((ModifierChain) obj).items.equals(items);
    }

    @Override
    public int hashCode() {
        return items.hashCode();
    }

    @Override
    public String toString() {
        return items.stream().map(String::valueOf).collect(Collectors.joining("."));
    }
}
