/*
 * Converts date strings between fixed or caller-given SimpleDateFormat patterns, formats the
 * current clock in several layouts, and maps month numbers to short labels. Each call builds its
 * own formatter, so no formatter state is shared between calls. Most methods turn a failed parse
 * into "" or null instead of throwing, and compareDates relies on parseDate for that. The chat and
 * timestamp methods pass values through Joda DateTime to shift them by three hours.
 */
package app.ui.helpers

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import timber.log.Timber
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

object DateUtils {

    val instance: DateUtils get() = this

    fun compareDates(date1: String, date2: String, inputFormat: String): Int {
        return try {
            val date1Date = parseDate(date1, inputFormat)
            val date2Date = parseDate(date2, inputFormat)
            // Compares the parsed dates. With "dd/MM/yyyy", "01/02/2020" against "03/02/2020"
            // gives a negative value and equal dates give 0. An unparseable date also ends in -1.
            date1Date?.compareTo(date2Date) ?: -1
        } catch (e: Exception) {
            e.printStackTrace()
            -1
        }
    }

    /**
     * Turns "25/12/2023" into "2023-12-25". A null date is parsed as empty text, which fails and
     * returns "". The formatter is lenient, so "32/01/2020" rolls over to "2020-02-01".
     */
    fun convertDmyToYmd(date: String?): String {
        val dmyFormat = SimpleDateFormat("dd/MM/yyyy")
        val ymdFormat = SimpleDateFormat("yyyy-MM-dd")
        var bdate: Date
        try {
            bdate = dmyFormat.parse(date ?: "")
        } catch (e: ParseException) {
            return ""
        }

        return ymdFormat.format(bdate)
    }

    fun convertUtcToDmy(date: String?): String {
        return try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            val dmyFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            // Both sides use UTC, so the day never moves with the device zone:
            // "2023-05-10T23:30:00.000Z" gives "10/05/2023". Any failure is sent to CrashReporter
            // and yields "".
            dmyFormat.timeZone = TimeZone.getTimeZone("UTC")
            inputFormat.timeZone = TimeZone.getTimeZone("UTC")
            val bdate = inputFormat.parse(date)
            dmyFormat.format(bdate)
        } catch (e: Exception) {
            CrashReporter.recordException(e)
            return ""
        }

    }

    /**
     * Does the reverse of convertDmyToYmd: "2023-12-25" gives "25/12/2023". Only a ParseException
     * becomes "".
     */
    fun convertYmdToDmy(date: String?): String {
        val ymdFormat = SimpleDateFormat("yyyy-MM-dd")
        val dmyFormat = SimpleDateFormat("dd/MM/yyyy")
        var bdate: Date
        try {
            bdate = ymdFormat.parse(date)
        } catch (e: ParseException) {
            return ""
        }

        return dmyFormat.format(bdate)
    }

    /**
     * dateFormat has a default but comes before the required outputFormat, so pass outputFormat by
     * name: reformatDate("2023-12-25", outputFormat = "dd/MM") gives "25/12".
     */
    fun reformatDate(
        time: String?,
        dateFormat: String = "yyyy-MM-dd",
        outputFormat: String
    ): String {
        val dmyFormat = SimpleDateFormat(dateFormat)
        val ymdFormat = SimpleDateFormat(outputFormat)
        var bdate: Date
        try {
            bdate = dmyFormat.parse(time)
        } catch (e: ParseException) {
            return ""
        }

        return ymdFormat.format(bdate)
    }

    /**
     * Reads an eight-digit date: "20231225" gives "25/12/2023".
     */
    fun convertCompactToDmy(date: String?): String {
        val ymdFormat = SimpleDateFormat("yyyyMMdd")
        val dmyFormat = SimpleDateFormat("dd/MM/yyyy")
        var bdate: Date
        try {
            bdate = ymdFormat.parse(date)
        } catch (e: ParseException) {
            return ""
        }
        return dmyFormat.format(bdate)
    }

    fun reformatTime(
        time: String,
        inputFormat: String = "yyyy-MM-dd'T'HH:mm:ss",
        outputFormat: String = "HH:mm"
    ): String {
        return try {
            val originalFormat = SimpleDateFormat(inputFormat, Locale.getDefault()).apply {
                timeZone = TimeZone.getDefault()
            }
            val date = originalFormat.parse(time)
            // The formatter is reused after parsing, with its pattern swapped and its default zone
            // kept, so the clock time is not shifted: "2023-12-25T14:05:00" with the defaults
            // gives "14:05".
            originalFormat.applyPattern(outputFormat)
            date?.let { originalFormat.format(it) } ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun reformatChatTime(
        time: String,
        inputFormat: String,
        outputFormat: String
    ): String {
        return try {
            DateTime(DateTimeZone.forID("UTC"))
            // Joda reads the ISO text in the default zone and moves it back three hours. Its
            // toString adds milliseconds and an offset, so "2023-12-25T14:05:00" becomes
            // "2023-12-25T11:05:00.000" plus an offset.
            val dateTime = DateTime(time).minusHours(3)
            Timber.tag("DATECHAT").i("$dateTime")
            val originalFormat = SimpleDateFormat(inputFormat, Locale.getDefault()).apply {
                timeZone = TimeZone.getDefault()
            }
            // inputFormat must match the start of that text, because parse ignores what follows
            // the pattern. "yyyy-MM-dd'T'HH:mm:ss" with the output pattern "HH:mm" yields "11:05".
            val date = originalFormat.parse(dateTime.toString())
            originalFormat.applyPattern(outputFormat)
            date?.let { originalFormat.format(it) } ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun currentIsoTimestamp(): String {
        return try {
            val stringDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                .format(Calendar.getInstance().time)
            // The local clock is formatted without a zone, read again by Joda in the default zone
            // and moved forward three hours, so 10:00 local gives "...T13:00:00.000" followed by
            // the offset.
            DateTime(stringDate).plusHours(3).toString()
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * An invalid timeFormat makes the constructor throw, and the catch then returns the
     * still-empty date.
     */
    fun formatCurrentDate(timeFormat: String = "dd/MM/yyyy HH:mm:ss"): String {
        var date = ""
        return try {
            date = SimpleDateFormat(timeFormat, Locale.getDefault())
                .format(Calendar.getInstance().time)
            date
        } catch (e: Exception) {
            e.printStackTrace()
            date
        }
    }

    fun formatCurrentTime(timeFormat: String = "HH:mm"): String {
        var time = ""
        return try {
            time = SimpleDateFormat(timeFormat, Locale.getDefault())
                .format(Calendar.getInstance().time)
            time
        } catch (e: Exception) {
            e.printStackTrace()
            time
        }
    }


    /**
     * Gives null instead of throwing for unparseable text or an invalid pattern.
     */
    fun parseDate(
        time: String,
        inputFormat: String
    ): Date? {
        return try {
            val inputDateFormat = SimpleDateFormat(inputFormat, Locale.getDefault())
            inputDateFormat.parse(time)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Formats in the default time zone. This method has no catch, so an invalid format throws to
     * the caller.
     */
    fun formatMillis(
        dateInMillis: Long,
        format: String
    ): String {
        val date = Date(dateInMillis)
        return SimpleDateFormat(format, Locale.getDefault()).format(date)
    }

    /**
     * Builds an hour key in the default zone, such as "2023122514" for 25 Dec 2023 at 14:xx. The
     * pt-BR locale is used instead of the device locale.
     */
    fun currentHourKeyPt(): String {
        return try {
            val calendar = Calendar.getInstance()
            val format = SimpleDateFormat("yyyyMMddHH", Locale("pt", "BR"))

            format.format(calendar.time)
        } catch (e: Exception) {
            CrashReporter.recordException(e)

            ""
        }
    }

    fun currentDateTimePt(): String {
        return try {
            val calendar = Calendar.getInstance()
            val format = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale("pt", "BR"))

            format.format(calendar.time)
        } catch (e: Exception) {
            CrashReporter.recordException(e)

            ""
        }
    }

    fun currentIsoDateTimePt(): String {
        return try {
            val calendar = Calendar.getInstance()
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale("pt", "BR"))

            format.format(calendar.time)
        } catch (e: Exception) {
            CrashReporter.recordException(e)

            ""
        }
    }

    fun currentDateTimeMinutesPt(): String {
        return try {
            val calendar = Calendar.getInstance()
            val format = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale("pt", "BR"))

            format.format(calendar.time)
        } catch (e: Exception) {
            CrashReporter.recordException(e)

            ""
        }
    }

    /**
     * Maps 1 to 12 to three-letter labels. Any other number gives "".
     */
    fun monthAbbreviation(monthNumber: Int): String {
        return when(monthNumber) {
            1 -> "JAN"
            2 -> "FEV"
            3 -> "MAR"
            4 -> "ABR"
            5 -> "MAI"
            6 -> "JUN"
            7 -> "JUL"
            8 -> "AGO"
            9 -> "SET"
            10 -> "OUT"
            11 -> "NOV"
            12 -> "DEZ"
            else -> ""
        }
    }

    fun monthAbbreviationWithComma(monthNumber: Int): String {
        return when(monthNumber) {
            1 -> "JAN, "
            2 -> "FEV, "
            3 -> "MAR, "
            4 -> "ABR, "
            5 -> "MAI, "
            6 -> "JUN, "
            7 -> "JUL, "
            8 -> "AGO, "
            9 -> "SET, "
            10 -> "OUT, "
            11 -> "NOV, "
            12 -> "DEZ, "
            else -> ""
        }
    }

    fun formatMonth(date: String?, isBold: Boolean): String {
        val ymdFormat = SimpleDateFormat("yyyy-MM-dd")
        val dmyFormat = SimpleDateFormat("dd/MM/yyyy")
        var bdate: Date
        try {
            bdate = ymdFormat.parse(date)
        } catch (e: ParseException) {
            return ""
        }

        val strDate = dmyFormat.format(bdate)
        // Goes through dd/MM/yyyy only to split out the month: "2023-03-15" becomes "15/03/2023",
        // and index 1 is "03", which gives 3. So isBold returns "MAR", and otherwise the result is
        // "MAR, ".
        val dateList = strDate.split("/")
        return if (dateList[1] != null && isBold) monthAbbreviation(dateList[1].toInt())
        else if (dateList[1] != null) monthAbbreviationWithComma(dateList[1].toInt())
        else ""
    }
}
