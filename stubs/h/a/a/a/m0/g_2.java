// Stand-in for the minified name h.a.a.a.m0.g_2: cz.msebera.android.httpclient.util.EntityUtils (c = toString).
package h.a.a.a.m0;

import java.io.IOException;

import cz.msebera.android.httpclient.HttpEntity;
import cz.msebera.android.httpclient.ParseException;
import cz.msebera.android.httpclient.util.EntityUtils;

public final class g_2 {
    private g_2() {
    }

    public static String c(HttpEntity entity) throws IOException, ParseException {
        return EntityUtils.toString(entity);
    }
}
