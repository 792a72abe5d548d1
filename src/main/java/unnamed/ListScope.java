// Stand-in for the UI toolkit's lazy list scope: it records the declared items in order.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function3;

public final class ListScope {
    final List<Object> keys = new ArrayList<>();
    final List<Function3<Object, Object, Object, Object>> contents = new ArrayList<>();

    /** Declares one item; its content gets (ItemScope, composer, changed). */
    public void item(Object key, Function3<Object, Object, Object, Object> content) {
        keys.add(key);
        contents.add(content);
    }
}
