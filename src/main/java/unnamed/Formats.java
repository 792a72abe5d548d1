/*
 * Formats epoch seconds as US-English dates in UTC.
 */
package unnamed;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public final class Formats {
    /**
     * The UTC zone gives the same instant the same date on every device, and the US locale fixes
     * the month abbreviation.
     */
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US).withZone(ZoneOffset.UTC);

    /** Epoch seconds as a UTC date, e.g. "May 1, 2024". */
    public static String formatTime(long epochSeconds) {
        return DATE.format(Instant.ofEpochSecond(epochSeconds));
    }
}
