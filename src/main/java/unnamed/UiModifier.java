// Stand-in for the UI toolkit's modifier.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** An immutable, ordered chain of modifier elements. */
public interface UiModifier {
    default UiModifier chain(UiModifier other) {
        if (other == BaseModifier.INSTANCE) {
            return this;
        }
        List<UiModifier> all = new ArrayList<>(elements());
        all.addAll(other.elements());
        return new ModifierChain(all);
    }

    default List<UiModifier> elements() {
        return Collections.singletonList(this);
    }
}
