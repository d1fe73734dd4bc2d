// Stand-in for the minified name d.c0.b1.c_2 = androidx.room.util.DBUtil (Room 2.4.2, served).
package d.c0.b1;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.util.DBUtil;

import d.c0.s0;
import d.c0.v0;
import d.g0.a.g_2;

public final class c_2 {
    private c_2() {
    }

    /** dropFtsSyncTriggers */
    public static void a(g_2 db) {
        DBUtil.dropFtsSyncTriggers(db.real);
    }

    /** query */
    public static Cursor b(s0 db, v0 query, boolean maybeCopy, CancellationSignal signal) {
        return DBUtil.query(db, query.real, maybeCopy, signal);
    }
}
