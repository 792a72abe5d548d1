/*
 * Adds nothing to LocalMap; equality and hash still come from the wrapped map.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

public class LocalsMap extends LocalMap {
    public LocalsMap(CompositionLocalMap map) {
        super(map);
    }
}
