package unnamed;

/** Snapshot-tracked mutable state. */
public interface MutableValue extends ValueHolder {
    void setValue(Object value);
}
