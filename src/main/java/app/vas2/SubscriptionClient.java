/*
 * Posts a VAS subscription request as JSON to the subscription backend and maps the reply to a
 * VasResponse. The request goes out synchronously through OkHttp, so callers must stay off the
 * main thread. Failures of any kind reach the caller as AdLibException.
 */
package app.vas2;

import app.config3.EnvironmentUrls;

import dorlaza.iu.com.amlibrary.data.AdAnalytics;
import dorlaza.iu.com.amlibrary.vas.VasRequestDTO;
import dorlaza.iu.com.amlibrary.vas.VasResponse;

import android.content.Context;

import app.valmevan.AdErrorReporter;
import app.config4.AppConfig2;
import app.util2.AppHelper;
import app.util3.HeaderUtils;

import com.google.gson.Gson;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.Locale;

import lib.iu.com.exception.AdLibException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class SubscriptionClient {

    /**
     * Shared and immutable, so one instance serves every request.
     */
    public static final MediaType JSON_MEDIA_TYPE = MediaType.get("application/json; charset=utf-8");

    public VasResponse subscribe(VasRequestDTO vasRequest, Context context, String adId, String productID, AdAnalytics adAnalytics, long timeInMills) throws AdLibException {
        OkHttpClient httpClient = AppHelper.buildHttpClient(context);
        
        final String BASE_URL = "https://api.subscription.example";
        final int PORT = 8443;

        String apiUrl = EnvironmentUrls.onBackend(String.format(Locale.ENGLISH, "%s:%d/api/subscription/%s/%s", BASE_URL, PORT, productID, adId));
        int defaultIndex = AppConfig2.DEFAULT_INDEX;

        String responseString;
        VasResponse vasResponse;
        // The body is the DTO's toString output, so that must produce the JSON the API expects.
        String requestString = vasRequest.toString();
        final String userAgent;
        // Reuses the platform's default HTTP agent string.
        userAgent = System.getProperty("http.agent");

        Request.Builder requestBuilder;

        try {
                RequestBody body = RequestBody.create(JSON_MEDIA_TYPE, requestString);

                requestBuilder = new Request.Builder().post(body)
                        .header("User-Agent", userAgent).url(apiUrl);

                requestBuilder.addHeader("Authorization", "Basic <BASIC_AUTH_CREDENTIALS>");

                // Extra headers are added last, so they can override the User-Agent and
                // Authorization headers set above.
                HeaderUtils.addHeaders(context, requestBuilder);
                Response response = httpClient.newCall
                        (requestBuilder.build()).execute();
                try {

                // A success body is parsed with Gson; an empty body yields null from fromJson, so
                // callers can get null back.
                if (response.isSuccessful() && null != response.body()) {
                    responseString = response.body().string();
                    Gson gson = new Gson();
                    vasResponse = gson.fromJson(responseString, VasResponse.class);
                } else {
                    vasResponse = new VasResponse();
                    vasResponse.setStatus("Failed");
                    vasResponse.setErrorMsg(response.message());
                    // A non-success status is reported with timeInMills before throwing.
                    AdErrorReporter.report(context,
                            AdErrorReporter.createReport(context, timeInMills), adAnalytics);
                    throw new AdLibException("Subscribe API Response : Failed");
                }
                } finally {
                    // Closing in finally frees the connection on both the parse path and the throw
                    // path.
                    response.close();
                }
        } catch (Exception e) {
            // Every exception from the try block lands here, including the one thrown above for a
            // failed status. Socket errors and timeouts become "SocketException"; other exceptions
            // are printed and replaced with a generic AdLibException.
            if (e instanceof SocketException || e instanceof SocketTimeoutException) {
                vasResponse = new VasResponse();
                vasResponse.setErrorMsg("SocketException");
                throw new AdLibException("SocketException");
            } else {
                e.printStackTrace();
                throw new AdLibException("Exception thrown in subscription API call");
            }
        }
        return vasResponse;
    }

}
