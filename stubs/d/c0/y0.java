// Stand-in for the minified name d.c0.y0 = androidx.room.SharedSQLiteStatement (Room 2.4.2, served).
package d.c0;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import d.g0.a.k_2;

public abstract class y0 extends SharedSQLiteStatement {
    public y0(RoomDatabase database) {
        super(database);
    }

    /** createQuery */
    public abstract String d();

    @Override
    protected String createQuery() {
        return d();
    }

    /** acquire */
    public k_2 a() {
        return new k_2(acquire());
    }

    /** release */
    public void f(k_2 statement) {
        release(statement.real);
    }
}
