// Stand-in for the UI toolkit's fillMaxSize modifier, recorded by name.
package unnamed;

public final class ModifierPresets {
    public static final UiModifier DEFAULT = new NamedModifier("fillMaxSize");
}
