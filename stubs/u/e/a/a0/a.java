// Stand-in for the minified name u.e.a.a0.a: org.joda.time.format.DateTimeFormat (b = forPattern), whose formatter
// parses (e = parseDateTime) and prints (i = print) with Joda.
package u.e.a.a0;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public final class a {
    private final DateTimeFormatter formatter;

    private a(DateTimeFormatter formatter) {
        this.formatter = formatter;
    }

    public static a b(String pattern) {
        return new a(DateTimeFormat.forPattern(pattern));
    }

    public u.e.a.b e(String text) {
        return new u.e.a.b(formatter.parseDateTime(text));
    }

    public String i(u.e.a.w.b instant) {
        return formatter.print(instant.joda());
    }
}
