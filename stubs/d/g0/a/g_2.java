// Stand-in for the minified name d.g0.a.g_2: androidx.sqlite.db.SupportSQLiteDatabase; holds one (H = execSQL).
package d.g0.a;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class g_2 {
    /** The database that this stands for. */
    public final SupportSQLiteDatabase real;

    public g_2(SupportSQLiteDatabase real) {
        this.real = real;
    }

    public void H(String sql) {
        real.execSQL(sql);
    }

    public void H(String sql, Object[] bindArgs) {
        real.execSQL(sql, bindArgs);
    }
}
