package app.billing.presenter2;

import android.content.Context;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * Written from its callers (WebViewFragment2, RefillFragment): registered on a web view as
 * "AnalyticsWebInterface", it hands the page's analytics events and user properties on to Firebase.
 */
public class AnalyticsJsInterface {

    private final FirebaseAnalytics analytics;

    public AnalyticsJsInterface(Context context) {
        analytics = FirebaseAnalytics.getInstance(context);
    }

    /** jsonParams is a JSON object of string or number values; an unreadable one logs the event bare. */
    @JavascriptInterface
    public void logEvent(String name, String jsonParams) {
        Bundle params = new Bundle();
        if (jsonParams != null) {
            try {
                JSONObject json = new JSONObject(jsonParams);
                Iterator<String> keys = json.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    Object value = json.get(key);
                    if (value instanceof Number) {
                        params.putDouble(key, ((Number) value).doubleValue());
                    } else {
                        params.putString(key, String.valueOf(value));
                    }
                }
            } catch (JSONException e) {
                params = new Bundle();
            }
        }
        analytics.logEvent(name, params);
    }

    @JavascriptInterface
    public void setUserProperty(String name, String value) {
        analytics.setUserProperty(name, value);
    }
}
