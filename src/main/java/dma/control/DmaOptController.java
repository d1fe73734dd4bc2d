/*
 * Sends opt-in, opt-out and opt-status requests for the device's verified phone number and reports
 * the result to an optional listener. Each public method picks an OptAction and calls
 * sendOptRequest. sendOptRequest checks the application and connection, reads the phone from
 * preferences, builds the HTTP request and sends it asynchronously. The reply is handled on the UI
 * thread: a "success" status stores the intercepting state through DMAController and reports it.
 * Setup failures, empty replies and other statuses reach onError with codes 10 to 13.
 */
package dma.control;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.norririx.api.DMAController;
import org.fenberex.norririx.app.BaseApplication;
import org.fenberex.norririx.app.InjectingRef;
import org.fenberex.norririx.netconnection.NetConnection;
import org.fenberex.norririx.util.preferences.PreferencesHolder;

import app.http.HttpMethod;
import app.http.HttpRequest2;
import app.http.HttpResponse;
import app.http.ResponseCallback;
import app.net.response.JsonObjectParser;

@SuppressWarnings("unused")
public final class DmaOptController {

    /**
     * Initiate opt-in, it means your app wants to start use DMA intercepting
     *
     * @param context that will be used by SDK for request sending
     */
    public static void optIn(Context context, DMAController.OnOptStatusListener onOptStatusListener) {
        BaseApplication.i("DMAControllerrun optIn");
        sendOptRequest(context, OptAction.OPT_IN, onOptStatusListener);
    }

    /**
     * Initiate opt-out, it means your app wants to stop using DMA intercepting
     *
     * @param context that will be used by SDK for request sending
     */
    public static void optOut(Context context, DMAController.OnOptStatusListener onOptStatusListener) {
        BaseApplication.i("DMAControllerrun optOut");
        sendOptRequest(context, OptAction.OPT_OUT, onOptStatusListener);
    }

    /**
     * Requests the current opt status from the DMA server
     *
     * @param context that will be used by SDK for request sending
     */
    public static void queryOptStatus(Context context, DMAController.OnOptStatusListener onOptStatusListener) {
        BaseApplication.i("DMAControllerrun optStatus");
        sendOptRequest(context, OptAction.OPT_STATUS, onOptStatusListener);
    }

    private static void sendOptRequest(
            final Context context,
            final OptAction action,
            final DMAController.OnOptStatusListener onOptStatusListener) {
        // Log prefix from the action name, e.g. OPT_STATUS gives "DMAController: opt_status".
        final String message = "DMAController: " + action.name().toLowerCase();

        final BaseApplication application = InjectingRef.getApplicationInstance(context);
        final NetConnection connection = NetConnection.getInstance(application);

        // Without an application or a connection, the listener gets code 10 on the calling thread
        // and no request is sent.
        if (application == null || connection == null) {
            BaseApplication.i(message + ": error before start request; return");
            if (onOptStatusListener != null) {
                onOptStatusListener.onError(10, "initialization error before start request");
            }
            return;
        }

        // An empty phone, meaning neither preference key holds a number, ends with code 11 and no
        // request.
        final String phone = getVerifiedPhone(application);

        if (phone.isEmpty()) {
            BaseApplication.i(message + ": There is NO verified phone number detected; return");
            if (onOptStatusListener != null) {
                onOptStatusListener.onError(11, "There is NO verified phone number detected");
            }
            return;
        }

        final HttpRequest2 request = new HttpRequest2(action.method, action.uriPath);
        request.setMaxRetries(true);

        request.setParser(new JsonObjectParser());

        // The status query sends the phone as a request parameter; opt-in and opt-out send it as a
        // JSON body.
        if (action == OptAction.OPT_STATUS) {
            request.addParameter("phone", phone);
        } else {
            request.setBody(buildPhoneJson(phone).toString());
        }

        request.setCallback(new ResponseCallback() {
            @Override
            public void onResponse(final HttpResponse responseData) {
                // The body is cast to JSONObject, matching the JsonObjectParser set on the
                // request; a null body is reported as code 12.
                final JSONObject resultJson = (JSONObject) responseData.getBody();

                // The listener and the stored state are handled on the UI thread after the network
                // reply.
                application.runOnUiThread(() -> {
                    if (resultJson == null) {
                        BaseApplication.i(message + ": No response data");
                        if (onOptStatusListener != null) {
                            onOptStatusListener.onError(12, "No response data. Something went wrong.");
                        }
                        return;
                    }

                    final String status = resultJson.optString("status", "");

                    BaseApplication.i("DMAController: status == " + status);

                    // Used only on success, where each action sets it: opt-in and opt-out give
                    // fixed values, while the status query takes "optStatus", which optBoolean
                    // reads as false when it is missing.
                    boolean isInterceptingActive = true;

                    if ("success".equalsIgnoreCase(status)) {
                        switch (action) {
                            case OPT_IN:
                                isInterceptingActive = true;
                                break;

                            case OPT_OUT:
                                isInterceptingActive = false;
                                break;

                            case OPT_STATUS:
                                isInterceptingActive = resultJson.optBoolean("optStatus");
                        }

                        // Stored in the application's preferences before the listener is told.
                        DMAController.setStoredInterceptingState(application.getPreferences(), isInterceptingActive);

                        if (onOptStatusListener != null) {
                            onOptStatusListener.onInterceptingStateChanged(isInterceptingActive);
                        }
                    } else {
                        // Any status other than "success" (compared ignoring case), including a
                        // missing one, gives code 13.
                        if (onOptStatusListener != null) {
                            onOptStatusListener.onError(13, "Request was not succeed");
                        }
                    }
                });
            }
        });

        // Returns at once; the callback above runs when the reply arrives.
        connection.sendAsync(request);
    }

    /**
     * Builds the opt-in and opt-out body, e.g. {"phone":"123"} for phone "123".
     */
    private static JSONObject buildPhoneJson(final String phone) {
        final JSONObject result = new JSONObject();
        try {
            result.put("phone", phone);
        } catch (JSONException exception) {
            // ignored
        }
        return result;
    }

    /**
     * Prefers "dma_verified_phone_number" and falls back to "dma_verified_url_phone_number"; an
     * empty string means neither holds a number.
     */
    private static String getVerifiedPhone(final BaseApplication application) {
        final PreferencesHolder preferences = application.getPreferences();
        final String parsedPhone = preferences.getString("dma_verified_phone_number", "");
        if (parsedPhone.isEmpty()) {
            return preferences.getString("dma_verified_url_phone_number", "");
        }
        return parsedPhone;
    }

    /**
     * Pairs each action with its server path and HTTP method; sendOptRequest uses both, and its
     * log text comes from the constant's name.
     */
    private enum OptAction {
        OPT_IN("/phone.optin", HttpMethod.POST),
        OPT_OUT("/phone.optout", HttpMethod.POST),
        OPT_STATUS("/phone.optstatus", HttpMethod.GET);

        String uriPath;
        HttpMethod method;

        OptAction(String uriPath, HttpMethod method) {
            this.uriPath = uriPath;
            this.method = method;
        }
    }
}
