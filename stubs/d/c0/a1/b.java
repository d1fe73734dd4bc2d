// Stand-in for the minified name d.c0.a1.b: androidx.room.migration.Migration; subclasses write migrate as a.
package d.c0.a1;

import androidx.sqlite.db.SupportSQLiteDatabase;

import d.g0.a.g_2;

public abstract class b extends androidx.room.migration.Migration {
    public b(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    public abstract void a(g_2 database);

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        a(new g_2(database));
    }
}
