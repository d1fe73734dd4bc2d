package dma.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import java.io.IOException;
import java.security.GeneralSecurityException;

import org.fenberex.norririx.app.BaseApplication;
import org.fenberex.norririx.util.ITypedCallback;

/**
 * Utility class containing NorriRix specific secure shared preference storage
 */
public class SecureStorage {

    private static ITypedCallback<Boolean> authCallback;

    // Checks if authentication token exist in shared prefs
    public static boolean hasAuthToken(Context context){
        String token = openPreferences(context).getString("DMA_authToken", null);
        return !TextUtils.isEmpty(token);
    }

    // Returns the stored authentication token, or null
    public static String getAuthToken(Context context) {
        return openPreferences(context).getString("DMA_authToken", null);
    }

    // returns validity ie timestamp by which authtoken will expire
    public static long getAuthTokenValidity(Context context) {
        return openPreferences(context).getLong("DMA_authTokenValidity", 0);
    }

    // Stores the authentication callback
    public static void setAuthCallback(ITypedCallback<Boolean> callback) {
        authCallback = callback;
    }

    // Checks is token is expiring within the time diff
    public static boolean isTokenExpiring(Context context, long timeDiff) {
        // Times are in milliseconds. With no stored validity (0), the difference is negative, so
        // the token counts as expiring for any non-negative timeDiff.
        long tokenValidity = openPreferences(context).getLong("DMA_authTokenValidity", 0);
        long differenceInTimestamps = tokenValidity - System.currentTimeMillis();
        return differenceInTimestamps <= timeDiff;
    }

    /**
     * Opens the NorriRix shared preferences to be used internally
     *
     * @param c the context
     * @return SharedPreferences instance
     */
    // This method opens secret shared preference, which is encrypted for M and above version
    public static SharedPreferences openPreferences(Context c) {
        // On API 23 and above, the encrypted file DMA_secretSharedPrefs is used. If creating it
        // throws, or on older versions, the default shared preferences are returned instead, and
        // values written to one store are not visible in the other.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                MasterKey masterKey = new MasterKey.Builder(c, "_androidx_security_master_key_")
                        .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                        .build();

                // Keys use deterministic AES256_SIV so lookups by key name still work; values use
                // AES256_GCM.
                return EncryptedSharedPreferences.create(c,
                        "DMA_secretSharedPrefs",
                        masterKey,
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
            } catch (GeneralSecurityException e) {
                BaseApplication.i("Exception in secured shared preferences="+e);
            } catch (IOException e) {
                BaseApplication.i("Exception in secured shared preferences="+e);
            }
        }
        return PreferenceManager.getDefaultSharedPreferences(c);
    }

}
