// Stand-in for the minified name u.k.a.d_2: org.threeten.bp.LocalDate (o0 = of, J = format); hands on to it.
package u.k.a;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

public final class d_2 {
    private final LocalDate date;

    private d_2(LocalDate date) {
        this.date = date;
    }

    public static d_2 o0(int year, int month, int dayOfMonth) {
        return new d_2(LocalDate.of(year, month, dayOfMonth));
    }

    public String J(DateTimeFormatter formatter) {
        return date.format(formatter);
    }

    @Override
    public String toString() {
        return date.toString();
    }
}
