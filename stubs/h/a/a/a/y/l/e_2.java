// Stand-in for the minified name h.a.a.a.y.l.e_2: cz.msebera.android.httpclient.client.methods.HttpGet
// (d = getConfig, with f = getCookieSpec).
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

    /** getConfig(), whose f is getCookieSpec. */
    public Config d() {
        return new Config(getConfig());
    }

    @Override
    public Header[] v() {
        return getAllHeaders();
    }

    @Override
    public void w(String name, String value) {
        setHeader(name, value);
    }

    /** A RequestConfig (f = getCookieSpec). */
    public static final class Config {
        private final RequestConfig config;

        Config(RequestConfig config) {
            this.config = config;
        }

        public String f() {
            return config == null ? null : config.getCookieSpec();
        }

        @Override
        public String toString() {
            return String.valueOf(config);
        }
    }
}
