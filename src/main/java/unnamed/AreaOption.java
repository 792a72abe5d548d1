package unnamed;

/** A selected area, by its chip key ("area:" + id). */
public final class AreaOption {
    public final String key;

    public AreaOption(String key) {
        this.key = key;
    }
}
