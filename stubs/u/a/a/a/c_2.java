// Stand-in for the minified name u.a.a.a.c_2: org.apache.commons.io.IOUtils (a = copy of streams, d = copy of a Reader
// to an OutputStream); hands on to it.
package u.a.a.a;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.nio.charset.Charset;

public final class c_2 {
    private c_2() {
    }

    public static int a(InputStream input, OutputStream output) throws IOException {
        return org.apache.commons.io.IOUtils.copy(input, output);
    }

    public static void d(Reader input, OutputStream output, Charset outputCharset) throws IOException {
        org.apache.commons.io.IOUtils.copy(input, output, outputCharset);
    }

    public static void d(Reader input, OutputStream output, String outputCharsetName) throws IOException {
        org.apache.commons.io.IOUtils.copy(input, output, outputCharsetName);
    }
}
