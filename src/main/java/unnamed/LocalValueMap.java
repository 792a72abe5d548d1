/*
 * Adds nothing to LocalsMap, and equality still comes from the wrapped CompositionLocalMap.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

public final class LocalValueMap extends LocalsMap {
    public LocalValueMap(CompositionLocalMap map) {
        super(map);
    }
}
