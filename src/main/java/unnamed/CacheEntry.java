/*
 * A mutable holder for one value, null until assigned.
 */
package unnamed;

public final class CacheEntry {
    public Object value;
}
