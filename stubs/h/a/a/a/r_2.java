// Stand-in for the minified name h.a.a.a.r_2: cz.msebera.android.httpclient.NameValuePair.
package h.a.a.a;

public interface r_2 extends cz.msebera.android.httpclient.NameValuePair {
}
