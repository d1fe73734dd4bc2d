// Stand-in for the minified name d.c0.f0 = androidx.room.EntityInsertionAdapter (Room 2.4.2, served).
package d.c0;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import d.g0.a.k_2;

public abstract class f0<T> extends EntityInsertionAdapter<T> {
    public f0(RoomDatabase database) {
        super(database);
    }

    /** createQuery */
    public abstract String d();

    /** bind */
    public abstract void g(k_2 statement, T entity);

    @Override
    protected String createQuery() {
        return d();
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, T entity) {
        g(new k_2(statement), entity);
    }

    /** insertAndReturnId */
    public long i(T entity) {
        return insertAndReturnId(entity);
    }

    /** insertAndReturnIdsArray */
    public long[] j(T[] entities) {
        return insertAndReturnIdsArray(entities);
    }
}
