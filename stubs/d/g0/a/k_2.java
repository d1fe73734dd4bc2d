// Stand-in for the minified name d.g0.a.k_2 = androidx.sqlite.db.SupportSQLiteStatement (sqlite 2.2.0, served),
// wrapping the real statement.
package d.g0.a;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class k_2 {
    public final SupportSQLiteStatement real;

    public k_2(SupportSQLiteStatement real) {
        this.real = real;
    }

    public void t1(int index, long value) {
        real.bindLong(index, value);
    }

    public void L1(int index) {
        real.bindNull(index);
    }

    public void e1(int index, String value) {
        real.bindString(index, value);
    }

    public void M(int index, double value) {
        real.bindDouble(index, value);
    }

    /** executeUpdateDelete */
    public int J() {
        return real.executeUpdateDelete();
    }
}
