package app.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Patterns;

import androidx.core.content.ContextCompat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Normalizer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.identity.UserType;
import app.util.phone.PhoneFormatter;
import br.com.timbrasil.valrobex.R;
import com.lanlevio.module.data.model.pushnotification.PushNotificationItem;

/**
 * The app's shared helpers: the state that the login, deep-link and push flows hand on to the
 * screens that open next, the number, volume and date formats of the usage screens, the checks of
 * the forms, and the labels and event dates of the analytics events.
 *
 * Data volumes are in KB, as the usage services send them; money is shown in the pt-BR format.
 */
public final class AppUtils2 {

    private static final Locale PT_BR = new Locale("pt", "BR");
    private static final String DATE = "dd/MM/yyyy";
    private static final String DATE_TIME = "dd/MM/yyyy HH:mm:ss";
    /** The date forms that the services send, tried in order. */
    private static final String[] SERVICE_DATES = {
            "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", DATE_TIME, DATE};
    /** The Brazilian area codes in use. */
    private static final List<String> DDDS = Arrays.asList(
            "11", "12", "13", "14", "15", "16", "17", "18", "19", "21", "22", "24", "27", "28",
            "31", "32", "33", "34", "35", "37", "38", "41", "42", "43", "44", "45", "46", "47",
            "48", "49", "51", "53", "54", "55", "61", "62", "63", "64", "65", "66", "67", "68",
            "69", "71", "73", "74", "75", "77", "79", "81", "82", "83", "84", "85", "86", "87",
            "88", "89", "91", "92", "93", "94", "95", "96", "97", "98", "99");

    // State handed on between the login, deep-link and push flows.
    public static PushNotificationItem pushNotificationItem;
    public static PushNotificationItem pendingPush;
    public static PushNotificationItem pendingNotification;
    public static Object pushItem;
    public static Object framePainter;
    public static Object loginRedirect;
    public static Object deepLinkRequest;
    public static Object sessionData;
    public static String tokenCode;
    public static Boolean shouldReloadSession;
    public static Boolean pendingFlag;
    public static String pendingRoute;
    public static String pendingScreenParam;
    public static String deeplinkAction;
    public static String deeplinkData;
    public static String deeplinkPath;
    public static String deeplinkScheme;
    public static String lastDeepLink;
    public static UserType loginType;
    public static UserType savedLoginType;
    public static String msisdn;
    public static String storedMsisdn;
    public static String savedMsisdn;
    public static String defaultFirst;
    public static String defaultSecond;
    public static String RESPONSE_SESSION_CONTROL_ID;

    private AppUtils2() {
    }

    // ---- volumes and percentages

    /**
     * A volume as a number of KB; null counts as 0.
     */
    public static double convertVolume(Double volume) {
        return volume == null ? 0 : volume;
    }

    public static double parseVolume(Double volume) {
        return convertVolume(volume);
    }

    /**
     * The share of total that consumed is, in whole percent, from 0 to 100; 0 when total is not
     * positive.
     */
    public static int calculatePercent(double consumed, double total) {
        return (int) Math.round(calculatePercentage(consumed, total));
    }

    public static double calculatePercentage(double consumed, double total) {
        if (total <= 0) return 0;
        return Math.max(0, Math.min(100, consumed * 100 / total));
    }

    public static double progressPercent(double consumed, double total) {
        return calculatePercentage(consumed, total);
    }

    public static long usagePercent(double consumed, double total) {
        return calculatePercent(consumed, total);
    }

    /**
     * A KB volume in "KB", "MB" or "GB".
     */
    public static double convertToUnit(double kb, String unit) {
        if ("GB".equalsIgnoreCase(unit)) return kb / (1024 * 1024);
        if ("MB".equalsIgnoreCase(unit)) return kb / 1024;
        return kb;
    }

    /**
     * The unit in which a KB volume reads best: "GB" from 1 GB, "MB" from 1 MB, else "KB".
     */
    public static String getFranchiseUnit(double kb) {
        double abs = Math.abs(kb);
        if (abs >= 1024 * 1024) return "GB";
        if (abs >= 1024) return "MB";
        return "KB";
    }

    /**
     * The unit of a chart value given in MB: "GB" from 1024, else "MB".
     */
    public static String getUnitLabel(double mb) {
        return Math.abs(mb) >= 1024 ? "GB" : "MB";
    }

    public static String getLabelPrefix(double kb) {
        return getFranchiseUnit(kb);
    }

    /**
     * The number part of formatVolume(kb).
     */
    public static String getLabelSuffix(double kb) {
        return number(convertToUnit(kb, getFranchiseUnit(kb)), 0, 2);
    }

    /**
     * A KB volume as text in its best unit, e.g. 1536 gives "1,5 MB".
     */
    public static String formatVolume(double kb) {
        return formatDataVolume(kb, 0, 2);
    }

    public static String formatDataSize(double kb) {
        return formatVolume(kb);
    }

    public static String formatDataValue(double kb) {
        return formatVolume(kb);
    }

    public static String formatDataVolume(double kb, int minDigits, int maxDigits) {
        String unit = getFranchiseUnit(kb);
        return number(convertToUnit(kb, unit), minDigits, maxDigits) + " " + unit;
    }

    /** A data call's up plus down traffic, in kilobytes, as {@link #formatVolume} shows it. */
    public static String formatTraffic(double kb) {
        return formatVolume(kb);
    }

    public static String formatTraffic(long kb, int minDigits, int maxDigits) {
        return formatDataVolume(kb, minDigits, maxDigits);
    }

    /** A volume as the usage services send it (text): valid when it reads as a number above 0. */
    public static boolean isValidVolume(String volume) {
        try {
            return volume != null && Double.parseDouble(volume) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    // ---- money and numbers

    /**
     * A value in the pt-BR money format without the symbol, e.g. 1234.5 gives "1.234,50".
     */
    public static String formatCurrency(double value) {
        return number(value, 2, 2);
    }

    /**
     * A cost as the package services send it (text, e.g. "9.9") in the money format of
     * {@link #formatCurrency}; text that does not read as a number is kept as it is.
     */
    public static String formatCost(String cost) {
        try {
            return formatCurrency(Double.parseDouble(cost));
        } catch (NumberFormatException | NullPointerException e) {
            return cost;
        }
    }

    public static String formatAmount(double value) {
        return formatCurrency(value);
    }

    public static String formatValue(double value) {
        return formatCurrency(value);
    }

    /**
     * Seconds as "HH:mm:ss".
     */
    public static String formatDuration(double seconds) {
        long total = Math.round(seconds);
        return String.format(Locale.ROOT, "%02d:%02d:%02d", TimeUnit.SECONDS.toHours(total),
                total / 60 % 60, total % 60);
    }

    public static String formatCallDuration(double seconds) {
        return formatDuration(seconds);
    }

    public static boolean isNumeric(String text) {
        if (text == null || text.trim().isEmpty()) return false;
        try {
            Double.parseDouble(text.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static boolean isValidNumber(String text) {
        return isNumeric(text);
    }

    public static boolean isValid(String text) {
        return isNumeric(text);
    }

    public static boolean isPositive(double value) {
        return value > 0;
    }

    private static String number(double value, int minDigits, int maxDigits) {
        DecimalFormat format = new DecimalFormat("#,##0", DecimalFormatSymbols.getInstance(PT_BR));
        format.setMinimumFractionDigits(minDigits);
        format.setMaximumFractionDigits(maxDigits);
        return format.format(value);
    }

    // ---- dates

    public static String formatDate(Date date) {
        return date == null ? "" : new SimpleDateFormat(DATE, PT_BR).format(date);
    }

    /**
     * A date the services send, as "dd/MM/yyyy"; "" when it can't be read.
     */
    public static String formatDate(String date) {
        return formatDate(parseDate(date));
    }

    public static String formatDateTime(String dateTime) {
        Date date = parseDate(dateTime);
        return date == null ? "" : new SimpleDateFormat("dd/MM/yyyy HH:mm", PT_BR).format(date);
    }

    /**
     * Day and month, e.g. "05/11".
     */
    public static String formatDisplayDate(String date) {
        Date parsed = parseDate(date);
        return parsed == null ? "" : new SimpleDateFormat("dd/MM", PT_BR).format(parsed);
    }

    public static String extractTime(String dateTime) {
        Date date = parseDate(dateTime);
        return date == null ? "" : new SimpleDateFormat("HH:mm", PT_BR).format(date);
    }

    /**
     * Whole days from today to the date, never below 0, as text.
     */
    public static String daysUntil(String date) {
        Date parsed = parseDate(date);
        if (parsed == null) return "0";
        long days = TimeUnit.MILLISECONDS.toDays(parsed.getTime() - startOfToday().getTime());
        return String.valueOf(Math.max(0, days));
    }

    /**
     * Reads any of the date forms the services send; null when none fits.
     */
    public static Date parseDate(String date) {
        if (date == null) return null;
        for (String pattern : SERVICE_DATES) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, PT_BR);
            format.setLenient(false);
            try {
                return format.parse(date.trim());
            } catch (ParseException ignored) {
                // try the next form
            }
        }
        return null;
    }

    /**
     * A "dd/MM/yyyy" date that exists in the calendar.
     */
    public static boolean isValidDate(String date) {
        if (date == null) return false;
        SimpleDateFormat format = new SimpleDateFormat(DATE, PT_BR);
        format.setLenient(false);
        try {
            format.parse(date);
            return date.length() == DATE.length();
        } catch (ParseException e) {
            return false;
        }
    }

    public static String getCurrentDate() {
        return new SimpleDateFormat(DATE, PT_BR).format(new Date());
    }

    public static String getStringDateCurrent() {
        return getCurrentDate();
    }

    /**
     * Now as "dd/MM/yyyy HH:mm:ss": the event date of the analytics events.
     */
    public static String getCurrentDateTime() {
        return new SimpleDateFormat(DATE_TIME, PT_BR).format(new Date());
    }

    public static String getNowTime() {
        return getCurrentDateTime();
    }

    public static String getTimestamp() {
        return getCurrentDateTime();
    }

    public static String getAnalyticsLabel() {
        return getCurrentDateTime();
    }

    public static String getDefaultLabel() {
        return getCurrentDateTime();
    }

    public static String getDefaultParam() {
        return getCurrentDateTime();
    }

    public static String getDefaultParams() {
        return getCurrentDateTime();
    }

    public static String getCustomDimensions() {
        return getCurrentDateTime();
    }

    public static String getDeviceInfo() {
        return getCurrentDateTime();
    }

    public static String getDeviceType() {
        return getCurrentDateTime();
    }

    public static String getSegment() {
        return getCurrentDateTime();
    }

    public static String getSessionId() {
        return getCurrentDateTime();
    }

    public static String getTrackingData() {
        return getCurrentDateTime();
    }

    public static String getTrackingExtra() {
        return getCurrentDateTime();
    }

    public static String getTrackingId() {
        return getCurrentDateTime();
    }

    public static String getTrackingInfo() {
        return getCurrentDateTime();
    }

    public static String getTrackingUserType() {
        return getCurrentDateTime();
    }

    public static String getTrackingParams() {
        return getCurrentDateTime();
    }

    public static String getTrackingTimestamp() {
        return getCurrentDateTime();
    }

    public static String getUserId() {
        return getCurrentDateTime();
    }

    public static String getUserIdentifier() {
        return getCurrentDateTime();
    }

    private static Date startOfToday() {
        try {
            SimpleDateFormat format = new SimpleDateFormat(DATE, PT_BR);
            return format.parse(format.format(new Date()));
        } catch (ParseException e) {
            return new Date();
        }
    }

    // ---- texts and labels

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static boolean isValidText(String text) {
        return !isBlank(text);
    }

    public static boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    /**
     * A line with area code: 10 or 11 digits once the punctuation is dropped, under a valid DDD.
     */
    public static boolean isValidMsisdn(String msisdn) {
        if (msisdn == null) return false;
        String digits = msisdn.replaceAll("\\D", "");
        return (digits.length() == 10 || digits.length() == 11) && isValidDdd(digits.substring(0, 2));
    }

    public static boolean isValidDdd(String ddd) {
        return ddd != null && DDDS.contains(ddd.trim());
    }

    /**
     * A CEP: 8 digits, written plain or as "01234-567".
     */
    public static boolean isValidZipCode(String zip) {
        return zip != null && zip.trim().matches("\\d{5}-?\\d{3}");
    }

    /**
     * A CPF/CNPJ with only its digits.
     */
    public static String formatDocument(String document) {
        return document == null ? "" : document.replaceAll("\\D", "");
    }

    /**
     * A line number for display, e.g. "11987654321" as "11 98765-4321".
     */
    public static String FramePainter(String msisdn) {
        return msisdn == null ? "" : PhoneFormatter.formatMsisdn(msisdn);
    }

    /**
     * Form input as the services take it: accents dropped, spaces trimmed; null gives "".
     */
    public static String normalizeText(String text) {
        return text == null ? "" : removeAccents(text).trim();
    }

    public static String removeSpecialCharacters(String text) {
        return text == null ? "" : removeAccents(text).replaceAll("[^A-Za-z0-9 -]", "");
    }

    /**
     * A label of the analytics events: accents dropped, each run of other characters than letters
     * and digits (and the {SEGMENT} marker) made one "-", e.g. "Plano Pós Pago!" gives
     * "Plano-Pos-Pago".
     */
    public static String normalizeValue(String text) {
        if (text == null) return "";
        return removeAccents(text).replaceAll("[^A-Za-z0-9{}_]+", "-")
                .replaceAll("^-+|-+$", "");
    }

    public static String formatForTracking(String text) {
        return normalizeValue(text);
    }

    /** Digits only, as the services take a CPF or CNPJ: "123.456.789-00" gives "12345678900". */
    public static String formatSocialSecNo(String socialSecNo) {
        return socialSecNo == null ? "" : socialSecNo.replaceAll("\\D", "");
    }

    /** Whether the first date (any form {@link #parseDate} reads) lies before the second; false when either is unreadable. */
    public static boolean isDateBefore(String date, String other) {
        Date first = parseDate(date);
        Date second = parseDate(other);
        return first != null && second != null && first.before(second);
    }

    public static Drawable getDrawableCompat(Context context, int drawableRes) {
        return getDrawable(context, drawableRes);
    }

    public static String normalizeLabel(String text) {
        return normalizeValue(text);
    }

    public static String sanitizeLabel(String text) {
        return normalizeValue(text);
    }

    public static String sanitizeName(String text) {
        return normalizeValue(text);
    }

    public static String formatLabel(String text) {
        return normalizeValue(text);
    }

    public static String formatGaLabel(String text) {
        return normalizeValue(text);
    }

    public static String formatCardTitle(String text) {
        return normalizeValue(text);
    }

    public static String formatTrackingLabel(String text) {
        return normalizeValue(text);
    }

    public static String formatTrackingValue(String text) {
        return normalizeValue(text);
    }

    public static String formatSegmentName(String text) {
        return normalizeValue(text);
    }

    public static String formatSegmentText(String text) {
        return normalizeValue(text);
    }

    public static String formatSegmentValue(String text) {
        return normalizeValue(text);
    }

    public static String encodeLabel(String text) {
        return normalizeValue(text);
    }

    public static String encodeValue(String text) {
        return normalizeValue(text);
    }

    public static String toTagName(String text) {
        return normalizeValue(text);
    }

    private static String removeAccents(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
    }

    // ---- resources and streams

    public static Drawable getDrawable(Context context, int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static float dpToPx(float dp, Context context) {
        return DisplayUtils.dpToPx(context, dp);
    }

    /** The installed version name (e.g. "5.3"); "" when the package can't be read. */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The progress bar of a usage percent: red when used up, orange from 80%, blue while in use,
     * grey when nothing is used.
     */
    public static int getIconResId(Context context, int percent) {
        if (percent >= 100) return R.drawable.red_progress_bar_horizontal;
        if (percent >= 80) return R.drawable.orange_progress_bar_horizontal;
        if (percent > 0) return R.drawable.blue_progress_bar_horizontal;
        return R.drawable.progress_bar_disable;
    }

    public static Drawable getIconDrawable(Context context, int percent) {
        return getDrawable(context, getIconResId(context, percent));
    }

    /** The text colour of a usage percent, on the steps of {@link #getIconResId}: red, orange from 80%, else blue. */
    public static int getUsageColor(Context context, int percent) {
        if (percent >= 100) return getColor(context, R.color.red);
        if (percent >= 80) return getColor(context, R.color.progress_orange);
        return getColor(context, R.color.progress_blue);
    }

    /**
     * Reads the stream to its end as UTF-8 text and closes it.
     */
    public static String readStream(InputStream stream) throws IOException {
        try (InputStream in = stream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) out.write(buffer, 0, read);
            return out.toString("UTF-8");
        }
    }
}
