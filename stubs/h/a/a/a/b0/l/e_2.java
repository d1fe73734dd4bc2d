// Stand-in for the minified name h.a.a.a.b0.l.e_2: cz.msebera.android.httpclient.conn.ssl.DistinguishedNameParser
// (final; b = findMostSpecific); hands on to one.
package h.a.a.a.b0.l;

import javax.security.auth.x500.X500Principal;

import cz.msebera.android.httpclient.conn.ssl.DistinguishedNameParser;

public final class e_2 {
    private final DistinguishedNameParser parser;

    public e_2(X500Principal principal) {
        parser = new DistinguishedNameParser(principal);
    }

    public String b(String attributeType) {
        return parser.findMostSpecific(attributeType);
    }
}
