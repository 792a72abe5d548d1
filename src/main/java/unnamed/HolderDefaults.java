package unnamed;

public final class HolderDefaults {
    public static final HolderDefaultsCompanion Companion = new HolderDefaultsCompanion();
}
