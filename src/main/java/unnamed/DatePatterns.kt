package unnamed

import java.util.regex.Pattern

// Cookie-date token patterns; month names sit four characters apart from index 5.
object DatePatterns {
    val time: Pattern = Pattern.compile("(\\d{1,2}):(\\d{1,2}):(\\d{1,2})[^\\d]*")
    val dayOfMonth: Pattern = Pattern.compile("(\\d{1,2})[^\\d]*")
    val month: Pattern = Pattern.compile("(?i)(jan|feb|mar|apr|may|jun|jul|aug|sep|oct|nov|dec).*")
    val year: Pattern = Pattern.compile("(\\d{2,4})[^\\d]*")
}
