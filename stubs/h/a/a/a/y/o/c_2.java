// Stand-in for the minified name h.a.a.a.y.o.c_2: cz.msebera.android.httpclient.client.utils.URIBuilder
// (m = getQueryParams, as NameValuePair stand-ins).
package h.a.a.a.y.o;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import cz.msebera.android.httpclient.NameValuePair;
import cz.msebera.android.httpclient.client.utils.URIBuilder;

import h.a.a.a.r_2;

public class c_2 extends URIBuilder {
    public c_2(String uri) throws URISyntaxException {
        super(uri);
    }

    public List<r_2> m() {
        List<r_2> params = new ArrayList<>();
        for (NameValuePair pair : getQueryParams()) {
            params.add(new h.a.a.a.h0.m_2(pair.getName(), pair.getValue()));
        }
        return params;
    }
}
