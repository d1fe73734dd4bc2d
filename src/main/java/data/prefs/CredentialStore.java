/*
 * Keeps one token and one msisdn in a private SharedPreferences file, both encrypted with
 * CryptBO's PKCS7 methods on write and decrypted on read. Errors from encryption or decryption are
 * reported to CrashReporter, not thrown. A failed read yields the empty string, and a failed write
 * stores nothing.
 */
package data.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.valrobex.essential.security.core.base.ICryptBO;
import com.valrobex.essential.security.data.business.CryptBO;

import app.ui.helpers.CrashReporter;

public class CredentialStore {

    public final Context context;

    public final ICryptBO cryptBo;

    public CredentialStore(final Context context) {
        this.cryptBo = new CryptBO();
        this.context = context;
    }

    public final SharedPreferences getPreferences() {
        return context.getSharedPreferences("CLOUD_MESSAGING_PREFERENCES", Context.MODE_PRIVATE);
    }

    public void saveCredentials(final String token, final String msisdn) {
        // An empty token or a null msisdn writes nothing, so the previously stored pair stays. An
        // empty msisdn is still accepted.
        if (TextUtils.isEmpty(token) || msisdn == null) {
            return;
        }

        final SharedPreferences.Editor editor = getPreferences().edit();

        try {
            final String cryptToken = cryptBo.encryptPkcs7(token);
            final String cryptMsisdn = cryptBo.encryptPkcs7(msisdn);

            editor.putString("TOKEN", cryptToken);
            editor.putString("MSISDN", cryptMsisdn);
            editor.apply();
        } catch (Exception e) {
            CrashReporter.recordException(e);
        }
    }

    public boolean isCurrentMsisdn(final String msisdn) {
        // Compares against the decrypted value, which is "" when decryption throws. A null
        // argument therefore always gives false.
        return getMsisdn().equals(msisdn);
    }

    public final String getMsisdn() {
        final String msisdn = getPreferences().getString("MSISDN", "");
        String cryptMsisdn = "";

        try {
            cryptMsisdn = cryptBo.decryptPkcs7(msisdn);
        } catch (Exception e) {
            CrashReporter.recordException(e);
        }

        return cryptMsisdn;
    }

    public String getToken() {
        // With no stored token, null is handed to decryptPkcs7. Any exception it throws is
        // reported and the method returns "".
        final String encryptedToken = getPreferences().getString("TOKEN", null);
        String token = "";

        try {
            token = cryptBo.decryptPkcs7(encryptedToken);
        } catch (Exception e) {
            CrashReporter.recordException(e);
        }

        return token;
    }
}
