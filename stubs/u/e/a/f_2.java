// Stand-in for the minified name u.e.a.f_2: org.joda.time.DateTimeZone (e = forID); holds a Joda DateTimeZone.
package u.e.a;

import org.joda.time.DateTimeZone;

public final class f_2 {
    private final DateTimeZone zone;

    private f_2(DateTimeZone zone) {
        this.zone = zone;
    }

    public static f_2 e(String id) {
        return new f_2(DateTimeZone.forID(id));
    }

    public DateTimeZone joda() {
        return zone;
    }

    @Override
    public String toString() {
        return zone.toString();
    }
}
