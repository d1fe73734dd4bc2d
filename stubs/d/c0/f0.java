// Stand-in for the minified name d.c0.f0: androidx.room.EntityInsertionAdapter; subclasses write createQuery as d and
// bind as g; i = insertAndReturnId, j = insert(Iterable).
package d.c0;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import d.g0.a.k_2;

public abstract class f0<T> extends EntityInsertionAdapter<T> {
    public f0(s0 database) {
        super(database);
    }

    public abstract String d();

    public abstract void g(k_2 statement, T entity);

    public long i(T entity) {
        return insertAndReturnId(entity);
    }

    public void j(Iterable<? extends T> entities) {
        insert(entities);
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
