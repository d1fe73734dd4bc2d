// Stand-in for the minified name u.e.a.w.b: org.joda.time.base.BaseDateTime, as the base of the DateTime stand-in
// u.e.a.b; holds a Joda DateTime (m = isAfterNow, p = toDate, q = getMillis, B = isBefore, i = isAfter,
// w = getDayOfYear, A = getMinuteOfDay).
package u.e.a.w;

import java.util.Date;

import org.joda.time.DateTime;

public class b {
    protected final DateTime dateTime;

    protected b(DateTime dateTime) {
        this.dateTime = dateTime;
    }

    /** The Joda DateTime that this stands for. */
    public DateTime joda() {
        return dateTime;
    }

    public boolean m() {
        return dateTime.isAfterNow();
    }

    public boolean B(b other) {
        return dateTime.isBefore(other.dateTime);
    }

    public boolean i(b other) {
        return dateTime.isAfter(other.dateTime);
    }

    public int w() {
        return dateTime.getDayOfYear();
    }

    public int A() {
        return dateTime.getMinuteOfDay();
    }

    public Date p() {
        return dateTime.toDate();
    }

    public long q() {
        return dateTime.getMillis();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b && dateTime.equals(((b) other).dateTime);
    }

    @Override
    public int hashCode() {
        return dateTime.hashCode();
    }

    @Override
    public String toString() {
        return dateTime.toString();
    }
}
