// Stand-in for the UI toolkit's lazy list scope: it records the declared items in order.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListScope {
    final List<Object> keys = new ArrayList<>();
    final List<ComposeFunction3> contents = new ArrayList<>();

    /** Declares one item; its content gets (ItemScope, composer, changed). */
    public void item(Object key, ComposeFunction3 content) {
        keys.add(key);
        contents.add(content);
    }
}
