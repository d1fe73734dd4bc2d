package app.util3;

import android.content.Context;
import android.net.Uri;
import android.telephony.TelephonyManager;

import java.util.Iterator;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Request;

/**
 * The device's network and language as the ad server's pages take them: appended to an ad page's address; and the
 * headers (name to value) that the ad server's requests carry, kept in the SDK's preferences (written from callers).
 */
public class HeaderUtils {

    /** "&network=<operator>&lang=<language tag>", e.g. "&network=TIM&lang=pt-BR". */
    public static String getNetworkLangLongSuffix(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String network = telephony != null && telephony.getNetworkOperatorName() != null ? telephony.getNetworkOperatorName() : "";
        return "&network=" + Uri.encode(network) + "&lang=" + Uri.encode(Locale.getDefault().toLanguageTag());
    }

    /** Keeps the headers (name to value) that the ad server's requests carry, in the SDK's preferences. */
    public static void saveHeaders(Context context, JSONObject headers) {
        context.getSharedPreferences("IU_DORLAZA", Context.MODE_PRIVATE).edit()
                .putString("PREF_HEADERS", headers.toString()).apply();
    }

    /** Sets each kept header on the request; nothing kept, or kept text that is not such an object, adds nothing. */
    public static void addHeaders(Context context, Request.Builder requestBuilder) {
        String saved = context.getSharedPreferences("IU_DORLAZA", Context.MODE_PRIVATE).getString("PREF_HEADERS", null);
        if (saved == null) {
            return;
        }
        try {
            JSONObject headers = new JSONObject(saved);
            for (Iterator<String> names = headers.keys(); names.hasNext(); ) {
                String name = names.next();
                requestBuilder.header(name, headers.getString(name));
            }
        } catch (JSONException e) {
            // not kept headers: none added
        }
    }
}
