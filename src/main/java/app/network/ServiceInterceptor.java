/*
 * Adds headers to each request, reports each response's status to an ErrorCallback and records how
 * long each call took. createInterceptor wraps intercept. intercept stamps a send time, adds
 * either PMID headers or a correlation header, proceeds, then calls handleResponseCode and
 * trackResponse in that order. errorCallback must be set through setErrorCallback before the first
 * response arrives.
 */
package app.network;

import com.accenture.valrobex.application.ValroBexApplication;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import app.auth.session.AccessControlHolder;
import app.glassbox.report.ErrorReporter;
import app.ui.helpers.CrashReporter;

import java.io.IOException;
import java.util.Date;
import java.util.UUID;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import timber.log.Timber;

public class ServiceInterceptor {

    public ErrorCallback errorCallback;

    public Interceptor createInterceptor(boolean isPmid, boolean reportGlassbox) {
        return chain -> intercept(isPmid, reportGlassbox, chain);
    }

    public Interceptor createLoggingInterceptor() {
        // At Level NONE this interceptor writes no log lines.
        return new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE);
    }

    private Response intercept(boolean isPmid, boolean reportGlassbox, Interceptor.Chain chain) throws IOException {
        // A random UUID's 36 characters lose their four dashes, leaving 32 hex digits, and the
        // first 24 become the message id.
        String messageId = UUID.randomUUID().toString().replace("-", "").substring(0, 24);
        Request.Builder requestBuilder = chain.request().newBuilder();
        // trackResponse reads this "tic" value back from the response's request to measure the
        // call; if the header were missing there, parseLong would throw.
        requestBuilder.header("tic", String.valueOf(System.currentTimeMillis()));

        if (isPmid) {
            requestBuilder.header("clientId", "APP");
            requestBuilder.header("Content-Type", "application/json");

            if (reportGlassbox) {
                ErrorReporter.INSTANCE.reportCustomEvent("messageId", messageId, "xMessageId");
            }

            // Requests whose URL contains "mockin" get the token in Authorization. Other requests
            // get it in AuthorizationOAM only when the caller left that header absent or empty, so
            // a value set on the service call is kept.
            if (chain.request().url().toString().contains("mockin")) {
                requestBuilder.header("Authorization", AccessControlHolder.INSTANCE.getAuthorizationHeader());
            } else if (chain.request().header("AuthorizationOAM") == null || chain.request().header("AuthorizationOAM").isEmpty()) {
                requestBuilder.header("AuthorizationOAM", AccessControlHolder.INSTANCE.getAuthorizationHeader());
            }
        } else {
            requestBuilder.header("X-Correlation-ID", messageId);

            if (reportGlassbox) {
                ErrorReporter.INSTANCE.reportCustomEvent("X-Correlation-ID", messageId, "xX-Correlation-ID");
            }
        }

        Response response = chain.proceed(requestBuilder.build());
        // Every status, 200 included, reaches the callback: 401 through onUnauthorized and all
        // others through onError. If the callback throws, trackResponse is skipped.
        handleResponseCode(response.code());

        trackResponse(response);

        return response;
    }

    public final void trackResponse(Response response) {
        String url = response.request().url().toString();
        Date before = new Date(Long.parseLong(response.request().header("tic")));
        Date after = new Date(System.currentTimeMillis());

        // The duration covers the rest of the chain and the network round trip. For example, tic
        // 1000 and a finish at 1250 give 250 ms.
        trackTiming(url, after.getTime() - before.getTime());
    }

    public final void handleResponseCode(int responseCode) {
        logResponseCode(responseCode);
        if (responseCode == 401) {
            errorCallback.onUnauthorized();
        } else {
            errorCallback.onError(responseCode);
        }
    }

    public final void logResponseCode(int responseCode) {
        if (responseCode != 200) {
            Timber.tag("ResponseCode")
                    .e(String.valueOf(responseCode));
        }
    }

    public final void trackTiming(String requestUrl, Long executionTimeMilliseconds) {
        Tracker t = ValroBexApplication.getInstance().getTracker();
        t.d(true);

        t.j(new HitBuilders.TimingBuilder()
                .k("SERVICE")
                .m(executionTimeMilliseconds)
                .n(requestUrl)
                .build());

        // For a 250 ms call, the message is the URL followed by " - 250 milliseconds".
        String logMessage = requestUrl + " - " + executionTimeMilliseconds + " milliseconds";
        CrashReporter.logWarning("Track Timing Event", logMessage);
    }

    public void setErrorCallback(ErrorCallback serviceErrorCallBack) {
        this.errorCallback = serviceErrorCallBack;
    }
}
