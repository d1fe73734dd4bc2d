// Stand-in for the minified name d.g0.a.k_2: androidx.sqlite.db.SupportSQLiteStatement; holds one
// (t1 = bindLong, M = bindDouble, e1 = bindString, L1 = bindNull, J = executeUpdateDelete).
package d.g0.a;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class k_2 {
    /** The statement that this stands for. */
    public final SupportSQLiteStatement real;

    public k_2(SupportSQLiteStatement real) {
        this.real = real;
    }

    public void t1(int index, long value) {
        real.bindLong(index, value);
    }

    public void M(int index, double value) {
        real.bindDouble(index, value);
    }

    public void e1(int index, String value) {
        real.bindString(index, value);
    }

    public void L1(int index) {
        real.bindNull(index);
    }

    public int J() {
        return real.executeUpdateDelete();
    }

    public long executeInsert() {
        return real.executeInsert();
    }
}
