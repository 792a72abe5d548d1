package unnamed;

public final class HolderDefaultsCompanion {
}
