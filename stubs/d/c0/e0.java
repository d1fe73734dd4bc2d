// Stand-in for the minified name d.c0.e0: androidx.room.EntityDeletionOrUpdateAdapter; subclasses write createQuery as d
// and bind as g; h = handle.
package d.c0;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import d.g0.a.k_2;

public abstract class e0<T> extends EntityDeletionOrUpdateAdapter<T> {
    public e0(s0 database) {
        super(database);
    }

    public abstract String d();

    public abstract void g(k_2 statement, T entity);

    public int h(T entity) {
        return handle(entity);
    }

    @Override
    protected String createQuery() {
        return d();
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, T entity) {
        g(new k_2(statement), entity);
    }
}
