package app.purchases

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs

/** Dates and times as the back end sends them (ISO 8601) and as the app shows them. */
object DateTimeHelper {
    private const val ISO_DATE = "yyyy-MM-dd"
    private const val US_DATE = "MM/dd/yyyy"
    private val API_PATTERNS = listOf(
        "yyyy-MM-dd'T'HH:mm:ss.SSSSSSX", "yyyy-MM-dd'T'HH:mm:ss.SSSX", "yyyy-MM-dd'T'HH:mm:ssX",
        "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", ISO_DATE,
    )

    private fun parse(value: String?, pattern: String): Date? {
        if (value.isNullOrBlank()) return null
        val format = SimpleDateFormat(pattern, Locale.US)
        format.isLenient = false
        if (pattern.endsWith("ss")) format.timeZone = TimeZone.getTimeZone("UTC")
        return try {
            format.parse(value.trim())
        } catch (e: ParseException) {
            null
        }
    }

    /** Parses a date-time of the back end; one without a zone is UTC. */
    private fun parseApi(value: String?): Date? {
        val millisPrecision = value?.replace(Regex("(\\.\\d{3})\\d+"), "\$1")
        return API_PATTERNS.firstNotNullOfOrNull { parse(millisPrecision, it) }
    }

    private fun format(date: Date?, pattern: String): String? =
        date?.let { SimpleDateFormat(pattern, Locale.getDefault()).format(it) }

    @JvmStatic
    fun formatDate(value: String?): String? = format(parseApi(value), "MMM dd, yyyy")

    @JvmStatic
    fun formatTime(value: String?): String? = format(parseApi(value), "hh:mma")

    @JvmStatic
    fun formatDateTime(value: String?): String? = format(parseApi(value), "MMM dd, yyyy hh:mma")

    /** Milliseconds from now until the given date-time; negative once it has passed, 0 when unreadable. */
    @JvmStatic
    fun millisUntil(value: String?): Long = parseApi(value)?.let { it.time - System.currentTimeMillis() } ?: 0L

    /** Whether two date-times lie at most one minute apart. */
    @JvmStatic
    fun isWithinOneMinute(first: String?, second: String?): Boolean {
        val a = parseApi(first) ?: return false
        val b = parseApi(second) ?: return false
        return abs(a.time - b.time) <= 60_000L
    }

    /** Splits a duration into two-digit days, hours, minutes and seconds under "d", "h", "m" and "s". */
    @JvmStatic
    fun splitDuration(millis: Long): HashMap<String, String> {
        val seconds = maxOf(millis, 0L) / 1000
        return hashMapOf(
            "d" to "%02d".format(seconds / 86_400),
            "h" to "%02d".format(seconds % 86_400 / 3600),
            "m" to "%02d".format(seconds % 3600 / 60),
            "s" to "%02d".format(seconds % 60),
        )
    }

    /** "yyyy-MM-dd" to "MM/dd/yyyy"; "" when absent or unreadable. */
    @JvmStatic
    fun isoToUsDate(date: String?): String = format(parse(date, ISO_DATE), US_DATE) ?: ""

    /** "MM/dd/yyyy" to "yyyy-MM-dd"; null when absent or unreadable. */
    @JvmStatic
    fun usToIsoDate(date: String?): String? = parse(date, US_DATE)?.let { SimpleDateFormat(ISO_DATE, Locale.US).format(it) }

    /** A birthday entered as "MM/dd/yyyy" is valid when it lies in the past; an empty one only when allowed. */
    @JvmStatic
    fun isValidBirthday(date: String?, allowEmpty: Boolean): Boolean {
        if (date.isNullOrEmpty()) return allowEmpty
        val birthday = parse(date, US_DATE) ?: return false
        return birthday.before(Date())
    }
}
