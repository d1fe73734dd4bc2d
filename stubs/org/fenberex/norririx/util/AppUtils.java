// Stand-in for NorriRix's AppUtils (another maker's SDK; not in the tree): starts the activity a JSON description
// names ("package"/"class", "action", "uri", "extras"), and tells whether Google Play services are there.
package org.fenberex.norririx.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import org.apache.cordova.CallbackContext;
import org.json.JSONObject;

import java.util.Iterator;

public final class AppUtils {
    private AppUtils() {
    }

    public static void startActivity(Context context, JSONObject json, CallbackContext callbackContext) {
        Intent intent = new Intent(json.optString("action", Intent.ACTION_VIEW));
        if (json.has("uri")) {
            intent.setData(Uri.parse(json.optString("uri")));
        }
        if (json.has("package") && json.has("class")) {
            intent.setClassName(json.optString("package"), json.optString("class"));
        } else if (json.has("package")) {
            intent.setPackage(json.optString("package"));
        }
        JSONObject extras = json.optJSONObject("extras");
        if (extras != null) {
            for (Iterator<String> keys = extras.keys(); keys.hasNext(); ) {
                String key = keys.next();
                intent.putExtra(key, extras.optString(key));
            }
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            if (callbackContext != null) {
                callbackContext.success();
            }
        } catch (RuntimeException e) {
            if (callbackContext != null) {
                callbackContext.error(String.valueOf(e.getMessage()));
            }
        }
    }

    public static boolean isGooglePlayServicesAvailable(Context context) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }
}
