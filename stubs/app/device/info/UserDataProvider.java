// Stand-in for NorriRix's UserDataProvider (another maker's SDK; not in the tree): what a profile page is told about
// the user and the device, plus the details the caller adds.
package app.device.info;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.Locale;

public class UserDataProvider {
    private final Context context;
    private final JSONObject details;

    public UserDataProvider(Context context) {
        this(context, null);
    }

    public UserDataProvider(Context context, JSONObject details) {
        this.context = context;
        this.details = details;
    }

    public JSONObject toJson(boolean withDevice, boolean withSim) {
        JSONObject json = new JSONObject();
        try {
            json.put("id", DeviceIdentity.getCompositeId(context));
            json.put("locale", Locale.getDefault().toString());
            if (withDevice) {
                json.put("model", Build.MODEL);
                json.put("os", "android " + Build.VERSION.RELEASE);
            }
            if (withSim) {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                json.put("simOperator", tm == null ? "" : String.valueOf(tm.getSimOperator()));
                json.put("simCountry", tm == null ? "" : String.valueOf(tm.getSimCountryIso()));
            }
            if (details != null) {
                for (Iterator<String> keys = details.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    json.put(key, details.get(key));
                }
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }
}
