/*
 * Wraps String.replace, which matches literal text, not a regular expression.
 */
package unnamed;

public final class Replacer {
    /** Replaces every occurrence, case-sensitively. */
    public static String replace(String text, String target, String replacement) {
        return text.replace(target, replacement);
    }
}
