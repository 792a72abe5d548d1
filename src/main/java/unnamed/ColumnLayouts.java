package unnamed;

/** Columns under ScreenSections' name. */
public final class ColumnLayouts extends Columns {
}
