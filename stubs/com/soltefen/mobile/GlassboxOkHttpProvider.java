// Stand-in for the Glassbox session-recording SDK (com.soltefen.mobile), which no registry serves:
// its OkHttp hook. No recording service here, so the interceptor hands each request on unchanged.
package com.soltefen.mobile;

import okhttp3.Interceptor;

public final class GlassboxOkHttpProvider {
    private GlassboxOkHttpProvider() {
    }

    public static Interceptor getInterceptor() {
        return chain -> chain.proceed(chain.request());
    }
}
