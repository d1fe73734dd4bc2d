// Stand-in for NorriRix's PhoneNumberParser (another maker's SDK; not in the tree): normalizes a dialled number to
// E.164 with libphonenumber, in the SIM's country; for Brazil it can also give the number without its area code.
package app.call;

import android.content.Context;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.Locale;

public final class PhoneNumberParser {
    private PhoneNumberParser() {
    }

    /** The number in E.164 form, or the number as given when it can't be parsed. */
    public static String parseNumberWithContext(String number, String simCountry, Context context) {
        try {
            PhoneNumberUtil util = PhoneNumberUtil.getInstance();
            Phonenumber.PhoneNumber parsed = util.parse(number, simCountry.toUpperCase(Locale.ROOT));
            return util.format(parsed, PhoneNumberUtil.PhoneNumberFormat.E164);
        } catch (NumberParseException | RuntimeException e) {
            return number;
        }
    }

    /** A Brazilian number's national number without its two-digit area code (with the "+55" prefix when withCountry). */
    public static String parseBrazilNumber(String number, String simCountry, Context context, boolean withCountry) {
        try {
            PhoneNumberUtil util = PhoneNumberUtil.getInstance();
            Phonenumber.PhoneNumber parsed = util.parse(number, "BR");
            String national = String.valueOf(parsed.getNationalNumber());
            String local = national.length() > 2 ? national.substring(2) : national;
            return withCountry ? "+55" + local : local;
        } catch (NumberParseException e) {
            return number;
        }
    }
}
