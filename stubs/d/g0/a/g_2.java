// Stand-in for the minified name d.g0.a.g_2 = androidx.sqlite.db.SupportSQLiteDatabase (sqlite 2.2.0, served),
// wrapping the real database.
package d.g0.a;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class g_2 {
    public final SupportSQLiteDatabase real;

    public g_2(SupportSQLiteDatabase real) {
        this.real = real;
    }

    /** execSQL */
    public void H(String sql) {
        real.execSQL(sql);
    }
}
