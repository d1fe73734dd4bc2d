// Stand-in for the minified name h.a.a.a.f0.i.m_2: cz.msebera.android.httpclient.impl.client.LaxRedirectStrategy.
package h.a.a.a.f0.i;

public class m_2 extends cz.msebera.android.httpclient.impl.client.LaxRedirectStrategy {
}
