package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

/** The composition locals in force at a node's position. */
public class LocalMap {
    public final CompositionLocalMap map;

    public LocalMap(CompositionLocalMap map) {
        this.map = map;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof LocalMap && ((LocalMap) obj).map.equals(map);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }
}
