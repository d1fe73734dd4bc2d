// Stand-in for the minified name u.e.a.b: org.joda.time.DateTime (final); hands on to a Joda DateTime
// (V = now, X = parse, b0 = plusHours, S = minusMonths, T = minusHours, U = minusMinutes, L = toCalendar).
package u.e.a;

import org.joda.time.DateTime;

public class b extends u.e.a.w.b {
    public b() {
        super(new DateTime());
    }

    /** new DateTime(instant): a String in ISO form, a Date, a Calendar, a Long or another DateTime. */
    public b(Object instant) {
        super(new DateTime(instant instanceof u.e.a.w.b ? ((u.e.a.w.b) instant).joda() : instant));
    }

    public b(f_2 zone) {
        super(new DateTime(zone.joda()));
    }

    b(DateTime dateTime) {
        super(dateTime);
    }

    public static b V() {
        return new b(DateTime.now());
    }

    public static b X(String text) {
        return new b(DateTime.parse(text));
    }

    public b b0(int hours) {
        return new b(dateTime.plusHours(hours));
    }

    public b S(int months) {
        return new b(dateTime.minusMonths(months));
    }

    public b U(int minutes) {
        return new b(dateTime.minusMinutes(minutes));
    }

    public java.util.Calendar L(java.util.Locale locale) {
        return dateTime.toCalendar(locale);
    }

    public b T(int hours) {
        return new b(dateTime.minusHours(hours));
    }
}
