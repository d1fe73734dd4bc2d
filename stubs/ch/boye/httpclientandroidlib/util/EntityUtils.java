// Stand-in for ch.boye.httpclientandroidlib.util.EntityUtils (httpclientandroidlib, a repackaged
// Apache HttpClient 4, not served by Maven Central): only what the RUM network hooks use.
package ch.boye.httpclientandroidlib.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import ch.boye.httpclientandroidlib.HttpEntity;

public final class EntityUtils {
    private EntityUtils() {
    }

    public static String toString(HttpEntity entity, String defaultCharset) throws IOException {
        if (entity == null) {
            throw new IllegalArgumentException("HTTP entity may not be null");
        }
        Charset charset = defaultCharset == null ? StandardCharsets.ISO_8859_1 : Charset.forName(defaultCharset);
        try (InputStream in = entity.getContent()) {
            if (in == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), charset);
        }
    }

    public static String toString(HttpEntity entity) throws IOException {
        return toString(entity, null);
    }
}
