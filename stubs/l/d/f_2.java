// Stand-in for the minified name l.d.f_2: io.jsonwebtoken.Jwts (a = builder), whose builder hands on to jjwt's
// JwtBuilder (d = setHeader, c = setPayload, b = signWith, a = compact).
package l.d;

import java.util.Map;

import io.jsonwebtoken.JwtBuilder;
import io.jsonwebtoken.Jwts;

public final class f_2 {
    private f_2() {
    }

    public static Builder a() {
        return new Builder(Jwts.builder());
    }

    public static final class Builder {
        private final JwtBuilder builder;

        Builder(JwtBuilder builder) {
            this.builder = builder;
        }

        public Builder d(Map<String, ?> header) {
            builder.setHeader((Map<String, Object>) header);
            return this;
        }

        public Builder c(String payload) {
            builder.setPayload(payload);
            return this;
        }

        public Builder b(g_2 algorithm, String base64EncodedSecretKey) {
            builder.signWith(algorithm.algorithm, base64EncodedSecretKey);
            return this;
        }

        public String a() {
            return builder.compact();
        }
    }
}
