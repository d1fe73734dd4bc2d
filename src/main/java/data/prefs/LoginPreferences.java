/*
 * Static accessors over the "USER_PREFERENCES" file. The stay-connected and login-type entries use
 * keys prefixed with the current LOGIN value, so each login has its own flags. saveLogin therefore
 * has to run before those flags are saved or read. After the login changes, the old flags stay
 * stored but these methods no longer reach them. The seamless login is a single unprefixed entry.
 */
package data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.identity.UserType;

public class LoginPreferences {

    public static SharedPreferences getPreferences(final Context context) {
        // Goes through the application context, so every caller reaches the same file whatever
        // Context it passes.
        return context.getApplicationContext().getSharedPreferences("USER_PREFERENCES", Context.MODE_PRIVATE);
    }

    public static void saveLogin(final Context context, final String login) {
        if (login == null) {
            return;
        }

        getPreferences(context).edit().putString("LOGIN", login).apply();
    }

    public static String getLogin(final Context context) {
        // Defaults to "0" when no login is saved, so the prefixed keys then become
        // "0STAY_CONNECTED" and "0LOGIN_TYPE".
        return getPreferences(context).getString("LOGIN", "0");
    }

    public static void clearLogin(final Context context) {
        getPreferences(context).edit().remove("LOGIN").apply();
    }

    public static void saveStayConnected(final Context context, final boolean stayConnected) {
        // Example: with login "11999" the flag is stored under "11999STAY_CONNECTED".
        getPreferences(context).edit().putBoolean(getLogin(context) + "STAY_CONNECTED", stayConnected).apply();
    }

    public static boolean isStayConnected(final Context context) {
        return getPreferences(context).getBoolean(getLogin(context) + "STAY_CONNECTED", false);
    }

    public static void clearStayConnected(final Context context) {
        getPreferences(context).edit().remove(getLogin(context) + "STAY_CONNECTED").apply();
    }

    public static void saveSeamlessLogin(final Context context, final Long login) {
        if (login == null) {
            return;
        }

        getPreferences(context).edit().putLong("SEAMLESS_LOGIN", login).apply();
    }

    public static Long getSeamlessLogin(final Context context) {
        // Returns 0 rather than null when nothing is stored.
        return getPreferences(context).getLong("SEAMLESS_LOGIN", 0L);
    }

    public static void clearSeamlessLogin(final Context context) {
        getPreferences(context).edit().remove("SEAMLESS_LOGIN").apply();
    }

    public static void saveLoginType(final Context context, final UserType userType) {
        getPreferences(context).edit().putString(getLogin(context) + "LOGIN_TYPE", userType.value).apply();
    }

    public static UserType getLoginType(final Context context) {
        // When no type is stored for this login, "" is passed to UserType.fromValue.
        return UserType.fromValue(getPreferences(context).getString(getLogin(context) + "LOGIN_TYPE", ""));
    }

    public static void clearSession(final Context context) {
        // The session kept for the next start: the seamless login and the current login's
        // stay-connected flag.
        clearSeamlessLogin(context);
        // Must run before clearLogin, since the key it removes is built from the current login.
        clearStayConnected(context);
    }

    public static void clearDocument(final Context context) {
        // Whether the current login is a phone number or a CPF/CNPJ document.
        getPreferences(context).edit().remove(getLogin(context) + "LOGIN_TYPE").apply();
    }
}
