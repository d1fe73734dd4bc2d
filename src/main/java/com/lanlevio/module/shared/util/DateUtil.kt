/*
 * Converts dates between epoch seconds, strings in several patterns, and Date or Calendar values,
 * and checks expiry strings against the current time. Many methods share the module-level
 * SimpleDateFormat instances, so their settings are shared state. Each caller of formatterWithZone
 * sets its zone to GMT before parsing. formatJustDay leaves formatterNormalDate set to GMT for
 * every later caller. Most parsers try the ISO form ending in a literal Z first and fall back to
 * another pattern. The expiration helpers read MM/dd/yy strings into GMT-3 calendars.
 */
package com.lanlevio.module.shared.util

import android.text.TextUtils
import app.currency.orEmpty
import org.joda.time.DateTime
import org.joda.time.Days
import org.threeten.bp.LocalDate
import timber.log.Timber
import org.threeten.bp.format.DateTimeFormatter
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateUtil {
    const val INTERNATIONAL_DATE_FORMAT = "yyyy-MM-dd"
    const val INTERNATIONAL_DATETIME_FORMAT = "yyyy-MM-dd HH:mm:ss"
    const val INTERNATIONAL_DATETIME_ZONE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
    const val BRAZILIAN_DATE_FORMAT = "dd/MM/yyyy"
    const val BRAZILIAN_TIME_FORMAT = "HH:mm"

    /**
     * The Z is a quoted literal, so the instant is read in the formatter's own time zone, which
     * callers set to GMT.
     */
    private val formatterWithZone = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
    /**
     * Reads only the date part, in the default time zone, for dateForInvoicesComparison.
     */
    private val formatterWithZoneForInvoices =
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    private val formatterNormalDate = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
    private val formatterHDate = SimpleDateFormat("dd/MM/yyyy, HH'h'mm", Locale.getDefault())
    private val formatterWithouYear = SimpleDateFormat("dd/MM", Locale.getDefault())
    /**
     * The dd-MM-yyyy fallback pattern for formatNormalDate and formatNoYearDate.
     */
    private val formatter = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
    private val dayFormatter = SimpleDateFormat("dd", Locale.getDefault())
    private val formatterCalendar = DateTimeFormatter.ofPattern("dd/MM/yyyy")

    /**
     * Takes epoch seconds, not milliseconds: 90 becomes 90000 ms. A null epoch throws at the !!
     * check. The result uses the device's default time zone.
     */
    fun convertEpochToDate(epoch: Long?): String {
        val notification: Calendar = Calendar.getInstance()
        val localization = Locale("pt", "BR")
        notification.timeInMillis = epoch!! * 1000

        return SimpleDateFormat("dd/MM/yyyy", localization).format(notification.time)
    }

    fun convertEpochToTime(epoch: Long?): String {
        val notification: Calendar = Calendar.getInstance()
        val localization = Locale("pt", "BR")
        notification.timeInMillis = epoch!! * 1000

        return SimpleDateFormat("HH:mm:ss", localization).format(notification.time)
    }

    /**
     * Empty or unparseable input leaves the calendar at the current time, so the current epoch
     * seconds come back. Integer division drops milliseconds: 1500 ms gives "1".
     */
    fun convertDateToEpoch(date: String): String {
        val notification: Calendar = Calendar.getInstance()
        val format = SimpleDateFormat("dd/MM/yyyy HH:mm:ss")
        try {
            if (!TextUtils.isEmpty(date)) {
                notification.time = format.parse(date)
            }
        } catch (e: ParseException) {

        }
        return (notification.timeInMillis / 1000).toString()
    }

    /**
     * The pt-BR locale makes text fields such as MMMM or EEEE come out in Portuguese.
     */
    fun format(calendar: Calendar, format: String?): String? {
        val localization = Locale("pt", "BR")
        return SimpleDateFormat(format, localization).format(calendar.time)
    }

    /**
     * Throws ParseException when the text does not start with a yyyy-MM-dd date.
     */
    fun dateForInvoicesComparison(date: String): Date {
        return formatterWithZoneForInvoices.parse(date)
    }

    fun formatHDate(date: Date): String {
        return formatterHDate.format(date)
    }

    /**
     * Null gives "". The ISO Z form is tried first in GMT. Any failure there falls back to
     * dd-MM-yyyy, and a ParseException from that second parse escapes to the caller.
     */
    fun formatNormalDate(date: String?): String {
        var expiration = ""
        if (date != null) {
            try {
                formatterWithZone.timeZone = TimeZone.getTimeZone("GMT")
                val date2 = formatterWithZone.parse(date)
                expiration = formatterNormalDate.format(date2)
            } catch (e: Exception) {
                expiration = formatterNormalDate.format(formatter.parse(date))
            }
        }
        return expiration
    }

    /**
     * The fallback parse also switches the shared formatterNormalDate to GMT, and that setting
     * stays for later callers. If both parses fail, the second ParseException propagates.
     */
    fun formatJustDay(date: String): String {
        var parsed: Date? = null
        try {
            formatterWithZone.timeZone = TimeZone.getTimeZone("GMT")
            parsed = formatterWithZone.parse(date)
        } catch (e: Exception) {
            formatterNormalDate.timeZone = TimeZone.getTimeZone("GMT")
            parsed = formatterNormalDate.parse(date)
        }

        return try {
            dayFormatter.format(parsed)
        } catch (e: java.lang.Exception) {
            formatterNormalDate.format(parsed)
        }
    }

    /**
     * Round-trips through the lenient dd/MM/yyyy formatter. Single-digit fields gain a leading
     * zero, and a day 32 rolls into the following month instead of failing.
     */
    fun formatDayMonYear(date: String): String {
        return formatterNormalDate.format(formatterNormalDate.parse(date))
    }

    /**
     * Turns an invoice yyyy-MM-dd string into dd/MM/yyyy and throws ParseException on other input.
     */
    fun formatNewInvoicesDayMonYear(date: String): String {
        return formatterNormalDate.format(dateForInvoicesComparison(date))
    }

    /**
     * Uses the same two-step parse as formatNormalDate but drops the year from the output. Null
     * gives "".
     */
    @Throws(ParseException::class)
    fun formatNoYearDate(date: String?): String {
        var expiration = ""
        if (date != null) {
            try {
                formatterWithZone.timeZone = TimeZone.getTimeZone("GMT")
                val date2 = formatterWithZone.parse(date)
                expiration = formatterWithouYear.format(date2)
            } catch (e: Exception) {
                val date2 = formatter.parse(date)
                expiration = formatterWithouYear.format(date2)
            }
        }
        return expiration
    }

    /**
     * Today's day and month as dd/MM, in the default time zone.
     */
    fun getToday(): String? {
        val myDate = Calendar.getInstance().time
        var dateForamtted: String? = null
        try {
            dateForamtted = formatterWithouYear.format(myDate)
        } catch (e: ParseException) {
            Timber.e(e)
        }
        return dateForamtted
    }

    /**
     * Declared inside the object, so callers need DateUtil in scope as a receiver to use it on a
     * String. A ParseException yields 0. The pattern has no zone, so the text is read in the
     * default time zone.
     */
    fun String?.getDateTime(inputFormat: String = INTERNATIONAL_DATETIME_ZONE_FORMAT): Long {
        var milliseconds: Long = 0
        try {
            val f = SimpleDateFormat(inputFormat)
            val d = f.parse(this.orEmpty())

            milliseconds = d.time
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return milliseconds

    }

    /**
     * The current moment as dd/MM/yyyy HH:mm:ss. Any failure is printed and yields "".
     */
    fun getDateTimeWithSecond(): String {
        try {
            val notification = Calendar.getInstance()
            val localization = Locale("pt", "BR")
            val sdf = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", localization)
            return sdf.format(notification.time)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Strict parsing rejects out-of-range fields such as month 13. Such failures are logged and
     * return "", as does a null parse.
     */
    fun getFormattedDate(expirationDate: String): String {
        val defaultFormat: DateFormat = SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.ENGLISH)
        try {
            defaultFormat.isLenient = false
            val date: Date? = defaultFormat.parse(expirationDate)
            val notification = Calendar.getInstance(TimeZone.getTimeZone("GMT-3"))
            if (date != null) {
                notification.time = date
                val localization = Locale.ENGLISH
                val sdf = SimpleDateFormat("dd/MM/yyyy", localization)
                return sdf.format(notification.time)
            }
        } catch (e: Exception) {
            Timber.tag("CarrierApp").e(e)
        }
        return ""
    }

    /**
     * Reads a strict MM/dd/yy expiry. The two-digit year is resolved by SimpleDateFormat to within
     * 80 years before and 20 after now. The result counts whole days from now to that midnight: 12
     * days ahead gives "12", 45 days gives "", and a past expiry gives "".
     */
    fun getExpirationDifferenceBetweenTwoDates(expirationDate: String): String {

        val defaultFormat =
            SimpleDateFormat("MM/dd/yy", Locale.ENGLISH)
        return try {
            defaultFormat.isLenient = false
            val date = defaultFormat.parse(expirationDate)
            val notification: Calendar =
                Calendar.getInstance(TimeZone.getTimeZone("GMT-3"))
            if (date != null) {
                notification.time = date
                val current = Date()
                val today: Calendar =
                    Calendar.getInstance(TimeZone.getTimeZone("GMT-3"))
                today.time = current
                val i = Days.daysBetween(
                    DateTime(today),
                    DateTime(notification.time)
                ).getDays()
                // Counts above 30 skip the branch and end at the "" below.
                if (i <= 30) {
                    when {
                        // A negative count matches neither case and also ends at "".
                        i == 0 -> {
                            return "0"
                        }
                        i >= 0 -> {
                            return i.toString()
                        }
                    }
                }
            }
            ""
        } catch (e: Exception) {
            Timber.tag("CarrierApp").e(e)
            ""
        }
    }

    /**
     * Strict MM/dd/yy check: null, month 13 or a day beyond the month's end give false.
     */
    fun isDateValid(date: String?): Boolean {
        if (date == null)
            return false
        val df: DateFormat = SimpleDateFormat("MM/dd/yy", Locale.ENGLISH)
        df.isLenient = false
        return try {
            df.parse(date)
            true
        } catch (e: ParseException) {
            false
        }
    }

    /**
     * Returns true only when the GMT-parsed ISO instant lies after the current time. Null or
     * unparseable input gives false.
     */
    fun isExpired(date: String?): Boolean {
        if (date == null) return false
        try {
            formatterWithZone.timeZone = TimeZone.getTimeZone("GMT")
            return formatterWithZone.parse(date)?.after(
                Calendar.getInstance().time
            ) ?: false
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * Same comparison using the caller's pattern in the default zone and locale. A bad pattern or
     * unparseable text gives false.
     */
    fun isExpired(date: String, inputFormat: String): Boolean {
        try {
            return SimpleDateFormat(inputFormat).parse(date)?.after(
                Calendar.getInstance().time
            ) ?: false
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * This parser is lenient, so month 13 rolls into the next year instead of failing. The result
     * is true while now is before the expiry's midnight. A parse failure is logged and answered
     * with true.
     */
    fun isFutureDate(dateString: String): Boolean {
        val defaultFormat = SimpleDateFormat(
            "MM/dd/yy",
            Locale.ENGLISH
        )
        return try {
            val dateLine: Date? = defaultFormat.parse(dateString)
            val notification: Calendar =
                Calendar.getInstance(TimeZone.getTimeZone("GMT-3"))
            if (dateLine != null) {
                notification.time = dateLine
                val current = Date()
                val today: Calendar =
                    Calendar.getInstance(TimeZone.getTimeZone("GMT-3"))
                today.time = current
                today.before(notification)
            } else {
                false
            }
        } catch (e: Exception) {
            Timber.tag("CarrierApp").e(e)
            true
        }
    }

    fun calendarToString(year: Int, month: Int, day: Int): String {
        // The month argument is zero-based, as Calendar gives it, hence the +1: (y, 0, 5) becomes
        // "05/01/y". Out-of-range values throw DateTimeException.
        return LocalDate.of(year, month + 1, day).format(formatterCalendar)
    }

    /**
     * Parses with the default locale and formats through the pt-BR overload above. A
     * ParseException leaves the result "".
     */
    fun format(date: String, inputFormat: String, outputFormat: String): String {
        var formattedDate = ""
        try {
            val calendar = Calendar.getInstance()
            calendar.time = SimpleDateFormat(inputFormat).parse(date)
            formattedDate = format(calendar, outputFormat) ?: ""
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return formattedDate
    }

}
