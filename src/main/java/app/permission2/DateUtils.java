/*
 * Converts date strings between patterns, to and from epoch seconds and into Portuguese month
 * labels, and sorts payment items by due date. Every method builds its own SimpleDateFormat, so no
 * formatter is shared between calls. No ParseException escapes any method: depending on the method
 * it is reported to CrashReporter, printed or dropped. The result then falls back to "", false,
 * null or the current time.
 */
package app.permission2;

import android.text.TextUtils;

import com.valrobex.network.feature.caltelin.model.domain.PaymentItemsItemDomain;

import app.ui.helpers.CrashReporter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.joda.time.LocalDateTime;

public class DateUtils {

    public static String toEpochSeconds(String dateTime) {
        // The calendar starts at the current instant and setTime replaces it only on a successful
        // parse, so empty or unparsable input yields the present time in seconds.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        // No time zone is set on this parser, so the text is read in the device's default zone,
        // not GMT.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");

        try {
            if (!TextUtils.isEmpty(dateTime)) {
                calendar.setTime(sdf.parse(dateTime));
            }
        } catch (ParseException e) {
            CrashReporter.recordException(e);
        }
        // Integer division drops the milliseconds, leaving whole seconds since the epoch.
        return String.valueOf(calendar.getTimeInMillis()/1000);
    }

    public static String epochToDate(Long epoch) {
        Calendar calendar = Calendar.getInstance();
        Locale portugueseLocale = new Locale("pt", "BR");
        // The epoch is in seconds and is scaled to milliseconds; the formatter prints in the
        // default time zone.
        calendar.setTimeInMillis(epoch * 1000);
        return new SimpleDateFormat("dd/MM/yyyy", portugueseLocale).format(calendar.getTime());
    }

    public static String epochToTime(Long epoch) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        Locale portugueseLocale = new Locale("pt", "BR");
        calendar.setTimeInMillis(epoch * 1000);
        return new SimpleDateFormat("HH:mm:ss", portugueseLocale).format(calendar.getTime());
    }

    public static String convertIsoToBrDate(String isoDate) {
        SimpleDateFormat dateFormatISO = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat dateFormatBR = new SimpleDateFormat("dd/MM/yyyy");
        String dateFormatted = "";

        Date date;
        try {
            // SimpleDateFormat parses from the start and ignores trailing text, so a value with
            // fractional seconds or a zone suffix still parses; the time part is dropped from the
            // output.
            date =  dateFormatISO.parse(isoDate);
            dateFormatted = dateFormatBR.format(date);

        } catch (ParseException e) {
        }

        // The empty catch leaves dateFormatted as "", so unparsable input returns an empty string.
        return dateFormatted;
    }

    /*
    * Esta função converte uma data no fortmato "yyyy-MM-dd" para "dd/MM/yyyy"
    */

    public static String convertDateToBrDate(String isoDate) {
        SimpleDateFormat dateFormatISO = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat dateFormatBR = new SimpleDateFormat("dd/MM/yyyy");
        String dateFormatted = "";

        Date date;
        try {
            // A value carrying a time after the date still parses, since only the leading
            // yyyy-MM-dd is read.
            date =  dateFormatISO.parse(isoDate);
            dateFormatted = dateFormatBR.format(date);

        } catch (ParseException e) {
        }

        return dateFormatted;
    }

    public static String reformatDate(String dateToBeFormatted, String fromSimpleDateFormat, String toSimpleDateFormat) {
        try {
            Calendar cal = Calendar.getInstance();
            // The source pattern is parsed in the default locale while formatCalendar prints in
            // pt-BR, so month or weekday names in the output are Portuguese; an invalid pattern
            // also lands in the catch and gives "".
            cal.setTime(new SimpleDateFormat(fromSimpleDateFormat).parse(dateToBeFormatted));
            return formatCalendar(cal, toSimpleDateFormat);
        } catch (Exception e) {
            CrashReporter.recordException(e);
            return "";
        }
    }

    public static String formatCalendar(Calendar calendar, String dateFormat) {
        return new SimpleDateFormat(dateFormat, new Locale("pt", "BR")).format(calendar.getTime());
    }

    public static LocalDateTime parseDateTime(String isoDateTime) {
        try {
            // Joda parses an ISO local date-time without a zone; any failure gives null, which
            // callers must check before use.
            return LocalDateTime.parse(isoDateTime);
        } catch (Exception e) {
            CrashReporter.recordException(e);
            return null;
        }
    }

    public static String now() {
        Calendar calendar = Calendar.getInstance();
        // Produces local time in the same pattern that convertIsoToBrDate reads.
        SimpleDateFormat dateFormatISO = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        return dateFormatISO.format(calendar.getTime());
    }

    public static String getMonthLabel(String isoDate, Boolean cameFromHome) {
        SimpleDateFormat dateFormatISO = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat dateFormatBR = new SimpleDateFormat("dd/MM/yyyy");
        String dateFormatted, toReturn = "";
        String[] currentDate;

        Date date;

        try {
            date =  dateFormatISO.parse(isoDate);
            dateFormatted = dateFormatBR.format(date);
            // After reformatting to dd/MM/yyyy, element 1 of the split is the two-digit month;
            // parseInt turns "03" into 3, giving "MAR" when cameFromHome is true and "MAR, "
            // otherwise.
            currentDate = dateFormatted.split("/");
            if (currentDate[1] != null) {
                toReturn = cameFromHome ? getMonthName(Integer.parseInt(currentDate[1])) : getMonthNameWithSeparator(Integer.parseInt(currentDate[1]));
            }

        } catch (ParseException e) {
            // Only ParseException is caught, so unparsable input gives "" here.
            return "";
        }

        return toReturn;
    }



    public static boolean isPastDateTime(String dateToCompare) {
        Calendar calendar = Calendar.getInstance();
        calendar.getTime();
        // Precision is minutes; seconds in the input are not read because parsing ignores trailing
        // text.
        SimpleDateFormat dateFormatISO = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm");
        Date date;
        try {
            date =  dateFormatISO.parse(dateToCompare);
            // after() is strict, so a time equal to now is not past; a parse failure also returns
            // false.
            return calendar.getTime().after(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean isPastDate(String dateToCompare, String dateToCompareFormat) {
        Calendar calendar = Calendar.getInstance();
        calendar.getTime();
        SimpleDateFormat dateFormatISO = new SimpleDateFormat(dateToCompareFormat);
        Date date;
        try {
            date =  dateFormatISO.parse(dateToCompare);
            // With a date-only pattern the parsed value is midnight, so today's date already
            // counts as past.
            return calendar.getTime().after(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return false;
    }

    public static String today() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat dateFormatISO = new SimpleDateFormat("dd/MM/yyyy");
        return dateFormatISO.format(calendar.getTime());
    }

    public static String dateDaysAgo(int days) {
        Calendar calendar = Calendar.getInstance() ;
        // Subtracting days - 1 makes the range include today: days = 1 gives today, days = 7 gives
        // six days before, and days = 0 gives tomorrow.
        calendar.add(Calendar.DAY_OF_YEAR, -(days - 1));
        SimpleDateFormat dateFormatISO = new SimpleDateFormat("dd/MM/yyyy");

        return dateFormatISO.format(calendar.getTime());
    }

    public static void sortByDueDateDesc(List<PaymentItemsItemDomain> paymentItemsItemDomainList) {
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Collections.sort(paymentItemsItemDomainList, (itemDomain1, itemDomain2) -> {

            int result = 0;

            try {
                // Comparing item 2 to item 1 puts the latest due date first; a pair that fails to
                // parse is reported and compares as equal.
                result = format.parse(itemDomain2.getDueDate()).compareTo(format.parse(itemDomain1.getDueDate()));
            } catch (ParseException e) {
                CrashReporter.recordException(e);
            }
            return result;
        });
    }

    public static void sortByDueDateTimeDesc(List<PaymentItemsItemDomain> paymentItemsItemDomainList) {
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Collections.sort(paymentItemsItemDomainList, (itemDomain1, itemDomain2) -> {

            int result = 0;

            try {
                // Due dates here must include the time part; a date-only value fails to parse and
                // compares as equal.
                result = format.parse(itemDomain2.getDueDate()).compareTo(format.parse(itemDomain1.getDueDate()));
            } catch (ParseException e) {
                CrashReporter.recordException(e);
            }
            return result;
        });
    }

    public static String getMonthName(int monthNumber)
    {

        // Portuguese three-letter month abbreviations for 1 to 12; any other number gives an empty
        // string.
        switch (monthNumber) {
            case 1:
                return "JAN";
            case 2:
                return "FEV" ;
            case 3:
                return "MAR" ;
            case 4:
                return "ABR" ;
            case 5:
                return "MAI" ;
            case 6:
                return "JUN" ;
            case 7:
                return "JUL";
            case 8:
                return "AGO";
            case 9:
                return "SET";
            case 10:
                return "OUT";
            case 11:
                return "NOV";
            case 12:
                return "DEZ";
            default:
                return "";
        }
    }


    public static String getMonthNameWithSeparator(int monthNumber)
    {

        // Same abbreviations followed by ", " for joining with other text; out-of-range numbers
        // give "".
        switch (monthNumber) {
            case 1:
                return "JAN, ";
            case 2:
                return "FEV, " ;
            case 3:
                return "MAR, " ;
            case 4:
                return "ABR, " ;
            case 5:
                return "MAI, " ;
            case 6:
                return "JUN, " ;
            case 7:
                return "JUL, ";
            case 8:
                return "AGO, ";
            case 9:
                return "SET, ";
            case 10:
                return "OUT, ";
            case 11:
                return "NOV, ";
            case 12:
                return "DEZ, ";
            default:
                return "";
        }
    }






}
