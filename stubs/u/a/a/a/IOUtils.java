// Stand-in for the name u.a.a.a.IOUtils (minified package of org.apache.commons.io): org.apache.commons.io.IOUtils
// (d = copy of a Reader to an OutputStream); hands on to it.
package u.a.a.a;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.nio.charset.Charset;

public final class IOUtils {
    private IOUtils() {
    }

    public static void d(Reader input, OutputStream output, Charset outputCharset) throws IOException {
        org.apache.commons.io.IOUtils.copy(input, output, outputCharset);
    }
}
