// Stand-in for the Glassbox SDK's com.soltefen.mobile.GlassboxOkHttpProvider (not served): its OkHttp interceptor hands
// every call on and, while a session runs, records the request and status to the log.
package com.soltefen.mobile;

import android.util.Log;


import okhttp3.Interceptor;
import okhttp3.Response;

public final class GlassboxOkHttpProvider {
    private static final Interceptor INTERCEPTOR = chain -> {
        Response response = chain.proceed(chain.request());
        if (Glassbox.isStarted()) {
            Log.d("Glassbox", chain.request().method() + " " + chain.request().url() + " -> " + response.code());
        }
        return response;
    };

    private GlassboxOkHttpProvider() {
    }

    public static Interceptor getInterceptor() {
        return INTERCEPTOR;
    }
}
