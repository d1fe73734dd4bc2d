// Stand-in for the minified name d.c0.v0 = androidx.room.RoomSQLiteQuery (Room 2.4.2, served), wrapping the real one.
package d.c0;

import androidx.room.RoomSQLiteQuery;

public final class v0 {
    public final RoomSQLiteQuery real;

    private v0(RoomSQLiteQuery real) {
        this.real = real;
    }

    /** acquire */
    public static v0 g(String query, int argumentCount) {
        return new v0(RoomSQLiteQuery.acquire(query, argumentCount));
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

    /** release */
    public void k() {
        real.release();
    }
}
