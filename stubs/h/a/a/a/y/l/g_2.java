// Stand-in for the minified name h.a.a.a.y.l.g_2: cz.msebera.android.httpclient.client.methods.HttpPost
// (m = setEntity).
package h.a.a.a.y.l;

import java.net.URI;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.HttpEntity;
import cz.msebera.android.httpclient.client.config.RequestConfig;
import cz.msebera.android.httpclient.client.methods.HttpPost;

public class g_2 extends HttpPost implements h_2 {
    public g_2(String uri) {
        super(uri);
    }

    public g_2(URI uri) {
        super(uri);
    }

    @Override
    public void e(RequestConfig config) {
        setConfig(config);
    }

    public void m(HttpEntity entity) {
        setEntity(entity);
    }

    @Override
    public Header[] v() {
        return getAllHeaders();
    }

    @Override
    public void w(String name, String value) {
        setHeader(name, value);
    }
}
