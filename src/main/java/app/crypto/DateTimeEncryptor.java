/*
 * Builds a day-dependent token for a phone by prefixing it with the current date in a fixed time
 * zone and passing "date%phone" to Encryptor.encryptLegacy.
 */
package app.crypto;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.fenberex.norririx.app.BaseApplication;

public class DateTimeEncryptor {
    private static final String TIME_ZONE_ID = "America/Mexico_City";

    public static String encryptWithDate(String phone, String salt) {
        // An empty or null phone, or any exception from encryption, gives "" instead.
        if (!TextUtils.isEmpty(phone)) {
            String dtString = formatDateInTimeZone(TIME_ZONE_ID);
            BaseApplication.logInfo("dt=" + dtString);
            try {
                return Encryptor.encryptLegacy(salt, dtString + "%" + phone);
            } catch (Exception ignored) {
            }
        }

        return "";
    }

    public static String formatDateInTimeZone(String timeZoneId) {
        Calendar cal = Calendar.getInstance();

        cal.setTimeZone(TimeZone.getTimeZone(timeZoneId));
        Date date = cal.getTime();

        // The format is day-month-year with zero padding. The formatter's own zone must be set,
        // because the Calendar's zone does not affect an absolute Date.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        sdf.setTimeZone(TimeZone.getTimeZone(timeZoneId));

        return sdf.format(date);
    }
}
