/*
 * Adds separators to 11-digit numbers and returns every other length unchanged.
 */
package app.util.phone;

public class PhoneFormatter {

    public static String formatMsisdn(String msisdn) {
        // For example, "12345678901" becomes "12 34567-8901".
        return (msisdn.length() == 11 ? msisdn.substring(0, 2).concat(" ").concat(msisdn.substring(2, 7)).concat("-").concat(msisdn.substring(7)) : msisdn);
    }
}
