/*
 * A shared raw-typed empty map; Collections.emptyMap is immutable, so putting into it throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class FilterParams {
    public static final Map EMPTY = Collections.emptyMap();
}
