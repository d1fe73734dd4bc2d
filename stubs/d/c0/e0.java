// Stand-in for the minified name d.c0.e0 = androidx.room.EntityDeletionOrUpdateAdapter (Room 2.4.2, served).
package d.c0;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import d.g0.a.k_2;

public abstract class e0<T> extends EntityDeletionOrUpdateAdapter<T> {
    public e0(RoomDatabase database) {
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

    /** handle: the number of rows changed */
    public int h(T entity) {
        return handle(entity);
    }
}
