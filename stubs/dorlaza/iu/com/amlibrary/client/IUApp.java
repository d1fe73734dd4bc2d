// Stand-in for the client API of the "IU" ad, survey and geofence SDK (dorlaza amlibrary), whose dispatcher, services
// and ad server are not in this tree: it keeps what the host hands in (the client attributes, whether the SDK
// service runs) and serves no ads.
package dorlaza.iu.com.amlibrary.client;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONObject;

import dorlaza.iu.com.amlibrary.data.ClientAttributes;

public final class IUApp {
    private static final String PREFS = "iu_client";

    private IUApp() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Marks the SDK service as running and registers the host's ad action handlers once (first match wins); the host's
     * compliance screen is not shown, as no ad needs consent.
     */
    public static void init(Context context, Class<? extends Activity> hostComplianceActivity) {
        prefs(context).edit().putBoolean("service_running", true).apply();
        synchronized (app.action.ActionRegistry.actions) {
            if (app.action.ActionRegistry.actions.isEmpty()) {
                app.action.ActionRegistry.register(new app.action.OpenWebAction());
                app.action.ActionRegistry.register(new app.action.OpenPackageAction());
                app.action.ActionRegistry.register(new app.action.CallPhoneAction());
                app.action.ActionRegistry.register(new app.action.DoNothingAction());
                app.action.ActionRegistry.register(new app.action.InstallServerAction());
            }
        }
    }

    /** The FCM sender of the ad server's pushes: none, as there is no ad server. */
    public static String getFCMSenderId() {
        return null;
    }

    /** Only the ad server's pushes come here, and there are none. */
    public static void handleFCMMessage(Context context, RemoteMessage message) {
    }

    /** No ad is delivered, so there is none to show. */
    public static void launch(Activity activity) {
    }

    /** No ad server to register the token with. */
    public static void refreshFCMToken(Context context) {
    }

    public static void setClientAttributes(Context context, ClientAttributes attributes) {
        prefs(context).edit().putString("client_attributes", new JSONObject(attributes.getValues()).toString()).apply();
    }

    public static void stopSDKService(Context context) {
        prefs(context).edit().putBoolean("service_running", false).apply();
    }

    /** The answer of an ad check, sent to the host as its text. */
    public enum AdStatus {
        AD_AVAILABLE, AD_NOT_AVAILABLE
    }
}
