// Stand-in for the minified name d.c0.y0: androidx.room.SharedSQLiteStatement; subclasses write createQuery as d;
// a = acquire, f = release.
package d.c0;

import androidx.room.SharedSQLiteStatement;

import d.g0.a.k_2;

public abstract class y0 extends SharedSQLiteStatement {
    public y0(s0 database) {
        super(database);
    }

    public abstract String d();

    @Override
    protected String createQuery() {
        return d();
    }

    public k_2 a() {
        return new k_2(acquire());
    }

    public void f(k_2 statement) {
        release(statement.real);
    }
}
