// Stand-in for the minified name u.e.a.g_2: org.joda.time.Days (m and p = daysBetween, s = getDays).
package u.e.a;

import org.joda.time.Days;

public final class g_2 {
    private final Days days;

    private g_2(Days days) {
        this.days = days;
    }

    public static g_2 m(u.e.a.w.b start, u.e.a.w.b end) {
        return new g_2(Days.daysBetween(start.joda(), end.joda()));
    }

    public static g_2 p(u.e.a.w.c_2 start, u.e.a.w.c_2 end) {
        return new g_2(Days.daysBetween(start.joda(), end.joda()));
    }

    public int s() {
        return days.getDays();
    }
}
