// Stand-in for the minified name l.d.g_2: io.jsonwebtoken.SignatureAlgorithm (an enum, jjwt 0.9), with the values
// that callers use.
package l.d;

import io.jsonwebtoken.SignatureAlgorithm;

public enum g_2 {
    HS256(SignatureAlgorithm.HS256),
    HS512(SignatureAlgorithm.HS512);

    final SignatureAlgorithm algorithm;

    g_2(SignatureAlgorithm algorithm) {
        this.algorithm = algorithm;
    }
}
