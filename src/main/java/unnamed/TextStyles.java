/*
 * Five fixed styles, each named after its constant for the node dump, and each built from a size
 * in sp and a font weight.
 */
package unnamed;

/** The app's type scale (size in sp, weight). */
public class TextStyles {
    public static final TextAppearance CAPTION = new TextAppearance("CAPTION", 12, 400);
    public static final TextAppearance HEADLINE = new TextAppearance("HEADLINE", 28, 600);
    public static final TextAppearance BODY = new TextAppearance("BODY", 16, 400);
    public static final TextAppearance TITLE = new TextAppearance("TITLE", 20, 500);
    public static final TextAppearance LABEL = new TextAppearance("LABEL", 11, 500);
}
