// Stand-in for the minified name u.e.a.l_2: org.joda.time.LocalDateTime (final); hands on to a Joda LocalDateTime
// (w = now, z = parse, I = plusDays, v = minusDays, J = toDate).
package u.e.a;

import java.util.Date;

import org.joda.time.LocalDateTime;

public class l_2 extends u.e.a.w.c_2 {
    public l_2() {
        super(new LocalDateTime());
    }

    l_2(LocalDateTime local) {
        super(local);
    }

    public static l_2 w() {
        return new l_2(LocalDateTime.now());
    }

    public static l_2 z(String text) {
        return new l_2(LocalDateTime.parse(text));
    }

    public l_2 I(int days) {
        return new l_2(local.plusDays(days));
    }

    public l_2 v(int days) {
        return new l_2(local.minusDays(days));
    }

    public Date J() {
        return local.toDate();
    }
}
