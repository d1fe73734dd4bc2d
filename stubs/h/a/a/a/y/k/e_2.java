// Stand-in for the minified name h.a.a.a.y.k.e_2: cz.msebera.android.httpclient.client.entity.UrlEncodedFormEntity.
package h.a.a.a.y.k;

import java.io.UnsupportedEncodingException;
import java.util.List;

import cz.msebera.android.httpclient.NameValuePair;

public class e_2 extends cz.msebera.android.httpclient.client.entity.UrlEncodedFormEntity {
    public e_2(List<? extends NameValuePair> parameters) throws UnsupportedEncodingException {
        super(parameters);
    }
}
