// Stand-in for the minified name d.c0.b1.c_2: androidx.room.util.DBUtil (b = query, a = dropFtsSyncTriggers).
package d.c0.b1;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import d.c0.s0;
import d.g0.a.g_2;

public final class c_2 {
    private c_2() {
    }

    public static Cursor b(s0 database, SupportSQLiteQuery query, boolean maybeCopy, CancellationSignal signal) {
        return DBUtil.query(database, query, maybeCopy, signal);
    }

    public static void a(g_2 database) {
        DBUtil.dropFtsSyncTriggers(database.real);
    }
}
