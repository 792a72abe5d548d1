/*
 * Holds a title and a subtitle in public final fields.
 */
package unnamed;

public class TitledItem {
    public final String title;
    public final String subtitle;

    public TitledItem(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
