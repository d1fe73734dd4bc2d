// Stand-in for the minified name u.e.a.e_2: org.joda.time.DateTimeUtils (b = currentTimeMillis).
package u.e.a;

import org.joda.time.DateTimeUtils;

public final class e_2 {
    private e_2() {
    }

    public static long b() {
        return DateTimeUtils.currentTimeMillis();
    }
}
