/*
 * Shared GMT time zone, which has a zero offset.
 */
package unnamed

import java.util.TimeZone

object TimeZones {
    val utc: TimeZone = TimeZone.getTimeZone("GMT")
}
