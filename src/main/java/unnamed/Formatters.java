package unnamed;

public final class Formatters {
    /** The text to show: null shows as empty. */
    public static String format(String text) {
        return text == null ? "" : text;
    }
}
