// Stand-in for the minified name h.a.a.a.y.l.h_2: cz.msebera.android.httpclient.client.methods.HttpRequestBase, as the
// type that the HttpGet (e_2) and HttpPost (g_2) stand-ins share (e = setConfig, v = getAllHeaders,
// w = setHeader).
package h.a.a.a.y.l;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.client.config.RequestConfig;
import cz.msebera.android.httpclient.client.methods.HttpUriRequest;

public interface h_2 extends HttpUriRequest {
    void e(RequestConfig config);

    Header[] v();

    void w(String name, String value);
}
