/*
 * Stores a renderSectionCard call's section, two modifiers and flags, so a restart scope can call
 * it again and cast them back to their types.
 */
package unnamed;

/** Re-runs renderSectionCard (kind 1) when its scope recomposes. */
public final class SectionCardUpdate implements RestartBlock {
    private final Object section;
    private final Object modifier;
    private final Object cardModifier;
    private final int flags;
    private final byte kind;

    public SectionCardUpdate(Object section, Object modifier, Object cardModifier, int flags, byte kind) {
        this.section = section;
        this.modifier = modifier;
        this.cardModifier = cardModifier;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public void invoke(UiComposer composer, int changed) {
        // The changed value passed in is not read; the stored flags get bit 0 set, so flags of 6
        // become 7.
        ScreenSections.renderSectionCard((SectionState) section, (UiModifier) modifier, (UiModifier) cardModifier, composer, flags | 1);
    }
}
