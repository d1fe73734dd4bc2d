// Stand-in for the minified name d.c0.v0: androidx.room.RoomSQLiteQuery (g = acquire, t1 = bindLong, M = bindDouble,
// e1 = bindString, L1 = bindNull, k = release); a SupportSQLiteQuery that hands on to a RoomSQLiteQuery.
package d.c0;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class v0 implements SupportSQLiteQuery {
    private final RoomSQLiteQuery query;

    private v0(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static v0 g(String sql, int argumentCount) {
        return new v0(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public void t1(int index, long value) {
        query.bindLong(index, value);
    }

    public void M(int index, double value) {
        query.bindDouble(index, value);
    }

    public void e1(int index, String value) {
        query.bindString(index, value);
    }

    public void L1(int index) {
        query.bindNull(index);
    }

    public void k() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
