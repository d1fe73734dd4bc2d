// Stand-in for the minified name h.a.a.a.f0.i.j_2: cz.msebera.android.httpclient.impl.client.HttpClientBuilder
// (a = create, a(interceptor) = addInterceptorFirst, b = build, g = disableRedirectHandling,
// h = setConnectionManager, i = setDefaultRequestConfig, j = setRedirectStrategy, k = setUserAgent).
package h.a.a.a.f0.i;

import cz.msebera.android.httpclient.HttpRequestInterceptor;
import cz.msebera.android.httpclient.client.RedirectStrategy;
import cz.msebera.android.httpclient.client.config.RequestConfig;
import cz.msebera.android.httpclient.conn.HttpClientConnectionManager;
import cz.msebera.android.httpclient.impl.client.CloseableHttpClient;
import cz.msebera.android.httpclient.impl.client.HttpClientBuilder;

public class j_2 extends HttpClientBuilder {
    protected j_2() {
    }

    public static j_2 a() {
        return new j_2();
    }

    public j_2 a(HttpRequestInterceptor interceptor) {
        addInterceptorFirst(interceptor);
        return this;
    }

    public CloseableHttpClient b() {
        return build();
    }

    public j_2 g() {
        disableRedirectHandling();
        return this;
    }

    public j_2 h(HttpClientConnectionManager manager) {
        setConnectionManager(manager);
        return this;
    }

    public j_2 i(RequestConfig config) {
        setDefaultRequestConfig(config);
        return this;
    }

    public j_2 j(RedirectStrategy strategy) {
        setRedirectStrategy(strategy);
        return this;
    }

    public j_2 k(String userAgent) {
        setUserAgent(userAgent);
        return this;
    }
}
