/*
 * Stores the arguments of a ScreenSections.drawIcon call, so a restart scope can repeat it. The
 * untyped first and second fields are cast back to ListState and ListContent.
 */
package unnamed;

/** Re-runs drawIcon (kind 1) when its scope recomposes. */
public final class IconUpdate implements RestartBlock {
    private final byte kind;
    private final int flags;
    private final Object first;
    private final Object second;

    public IconUpdate(byte kind, int flags, Object first, Object second) {
        this.kind = kind;
        this.flags = flags;
        this.first = first;
        this.second = second;
    }

    @Override
    public void invoke(UiComposer composer, int changed) {
        // The changed value passed in is not read; the stored flags get bit 0 set, and a wrong
        // type in first or second throws ClassCastException here.
        ScreenSections.drawIcon((ListState) first, (ListContent) second, composer, flags | 1);
    }
}
