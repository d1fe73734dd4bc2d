// Stand-in for the minified name h.a.a.a.h0.m_2: cz.msebera.android.httpclient.message.BasicNameValuePair.
package h.a.a.a.h0;

public class m_2 extends cz.msebera.android.httpclient.message.BasicNameValuePair implements h.a.a.a.r_2 {
    public m_2(String name, String value) {
        super(name, value);
    }
}
