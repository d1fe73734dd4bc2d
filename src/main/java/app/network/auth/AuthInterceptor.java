/*
 * Builds OkHttp interceptors: one from GlassboxOkHttpProvider, an HttpLoggingInterceptor, and
 * three that copy each outgoing request, set a JSON content type and one authorization header, and
 * send it on the chain. Those three then pass the response code to handleResponseCode before
 * returning the response. They differ in where the token comes from: the session holder,
 * AuthHeaderProvider by URL, the holder's service token, or a fixed string given when the
 * interceptor is built.
 */
package app.network.auth;

import com.soltefen.mobile.GlassboxOkHttpProvider;

import app.auth.session.AccessControlHolder;
import app.common.AuthHeaderProvider;
import okhttp3.logging.HttpLoggingInterceptor;

import java.io.IOException;
import java.net.HttpURLConnection;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Base interceptor class
 */
public abstract class AuthInterceptor {
    /**
     * Add authorization headers to populate okhttp request
     */
    private Response addHeaders(boolean useSystemChannel, Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // header() on the builder replaces any existing value of that name, so headers already on
        // the request are overwritten rather than duplicated.
        Request.Builder requestBuilder = request.newBuilder();
        requestBuilder.header("Content-Type", "application/json");
        // On the system channel a clientId header is added and the holder's authorization value
        // goes under one of two header names chosen by the URL; otherwise AuthHeaderProvider picks
        // the value from the full URL string.
        if (useSystemChannel) {
            requestBuilder.header("clientId", "APP");

            // URLs containing mockin get the standard Authorization header; all others get the
            // same value under AuthorizationOAM.
            if (chain.request().url().toString().contains("mockin")) {
                requestBuilder.header("Authorization", AccessControlHolder.INSTANCE.getAuthorizationHeader());
            } else {
                requestBuilder.header("AuthorizationOAM", AccessControlHolder.INSTANCE.getAuthorizationHeader());

            }
        } else {
            requestBuilder.header("Authorization"
                    , AuthHeaderProvider.resolveAuthHeader(chain.request().url().toString()));
        }
        // The response is returned to the chain after its code is passed to handleResponseCode.
        Response response = chain.proceed(requestBuilder.build());
        handleResponseCode(response.code());
        return response;
    }

    private Response addDefaultAuthHeaders(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();
        requestBuilder.header("Content-Type", "application/json");
        // Uses the holder's service token rather than its authorization header.
        requestBuilder.header("Authorization", AccessControlHolder.INSTANCE.getServiceToken());
        Response response = chain.proceed(requestBuilder.build());
        handleResponseCode(response.code());
        return response;
    }

    private Response addAuthHeader(String authorization, Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();
        requestBuilder.header("Content-Type", "application/json");
        // The value captured when tokenInterceptor built the lambda is used for every request.
        requestBuilder.header("Authorization", authorization);
        Response response = chain.proceed(requestBuilder.build());
        handleResponseCode(response.code());
        return response;
    }

    public final void handleResponseCode(int responseCode) {
        logErrorCode(responseCode);
    }

    public Interceptor glassboxInterceptor() {
        return GlassboxOkHttpProvider.getInterceptor();
    }

    /**
     * Level NONE makes this interceptor log nothing.
     */
    public Interceptor loggingInterceptor() {
        return (new HttpLoggingInterceptor()).setLevel(HttpLoggingInterceptor.Level.NONE);
    }

    /**
     * The flag is fixed when the interceptor is built, while the holder's header value is read
     * again on every request.
     */
    public Interceptor headerInterceptor(boolean useSystemChannel) {
        return chain -> addHeaders(useSystemChannel, chain);
    }

    public Interceptor defaultInterceptor() {
        return chain -> addDefaultAuthHeaders(chain);
    }

    public Interceptor tokenInterceptor(String authorization) {
        return chain -> addAuthHeader(authorization, chain);
    }

    public final void logErrorCode(int responseCode) {
        if (responseCode != HttpURLConnection.HTTP_OK) {
            String.valueOf(responseCode);
        }
    }

}
