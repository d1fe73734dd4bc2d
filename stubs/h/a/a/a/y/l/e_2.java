// Stand-in for the minified name h.a.a.a.y.l.e_2: cz.msebera.android.httpclient.client.methods.HttpGet.
package h.a.a.a.y.l;

import java.net.URI;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.client.config.RequestConfig;
import cz.msebera.android.httpclient.client.methods.HttpGet;

public class e_2 extends HttpGet implements h_2 {
    public e_2(String uri) {
        super(uri);
    }

    public e_2(URI uri) {
        super(uri);
    }

    @Override
    public void e(RequestConfig config) {
        setConfig(config);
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
