package app.util3;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import dorlaza.iu.com.amlibrary.config.AppStateManager;
import okhttp3.Request;

/**
 * Headers of the ad SDK's own requests (written from its callers): the cookies that the SDK keeps
 * (AppStateManager's cookie data, an array of name/value entries) go out as headers, each under its name.
 */
public class HeaderUtils {

    /**
     * Sets a header for each saved cookie; a later entry of the same name wins. Nothing saved, or saved
     * text that is not such an array, adds nothing.
     */
    public static void addHeaders(Context context, Request.Builder requestBuilder) {
        String savedCookies = AppStateManager.getCookiesData(context);
        if (savedCookies == null || savedCookies.isEmpty()) {
            return;
        }
        try {
            JSONArray array = new JSONArray(savedCookies);
            for (int i = 0; i < array.length(); i++) {
                JSONObject cookie = array.getJSONObject(i);
                requestBuilder.header(cookie.getString("name"), cookie.getString("value"));
            }
        } catch (JSONException e) {
            // not a saved cookie array: no header
        }
    }
}
