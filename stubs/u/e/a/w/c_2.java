// Stand-in for the minified name u.e.a.w.c_2: org.joda.time.base.BaseLocal, as the base of the LocalDateTime
// stand-in u.e.a.l_2; holds a Joda LocalDateTime (i = isAfter, d and g = isBefore).
package u.e.a.w;

import org.joda.time.LocalDateTime;

public class c_2 {
    protected final LocalDateTime local;

    protected c_2(LocalDateTime local) {
        this.local = local;
    }

    /** The Joda LocalDateTime that this stands for. */
    public LocalDateTime joda() {
        return local;
    }

    public boolean d(c_2 other) {
        return local.isBefore(other.local);
    }

    public boolean g(c_2 other) {
        return local.isBefore(other.local);
    }

    public boolean i(c_2 other) {
        return local.isAfter(other.local);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 && local.equals(((c_2) other).local);
    }

    @Override
    public int hashCode() {
        return local.hashCode();
    }

    @Override
    public String toString() {
        return local.toString();
    }
}
