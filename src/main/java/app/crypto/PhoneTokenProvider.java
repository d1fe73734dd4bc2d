/*
 * Turns the device's own phone number, read from the injected PhoneManager, into a date-based
 * token through DateTimeEncryptor, and returns null when no number is known.
 */
package app.crypto;

import android.content.Context;
import android.text.TextUtils;

import org.fenberex.norririx.app.InjectingRef;
import org.fenberex.norririx.phone.PhoneManager;

public class PhoneTokenProvider {

    public static String getEncryptedPhone(Context context) {
        final String ownPhone = InjectingRef.getManager(context).get(PhoneManager.class).getOwnPhoneNumber();
        if (TextUtils.isEmpty(ownPhone)) return null;
        return DateTimeEncryptor.encryptWithDate(ownPhone, "");
    }
}
