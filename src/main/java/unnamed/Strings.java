/*
 * Java-callable wrapper for Kotlin's take, which returns the first count characters of text.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class Strings {
    public static String take(String text, int count) {
        return StringsKt.take(text, count);
    }
}
