// Stand-in for the minified name d.c0.s0: androidx.room.RoomDatabase. Generated subclasses write its abstract members
// under minified names (f = createOpenHelper, e = createInvalidationTracker, m = getRequiredTypeConverters,
// l = getRequiredAutoMigrationSpecs, h = getAutoMigrations), which this hands on to Room; DAOs call b =
// assertNotMainThread, c = beginTransaction, A = setTransactionSuccessful, g = endTransaction, C = getOpenHelper.
// Fields: h = the callbacks, a_4 = the open database; r = internalInitInvalidationTracker.
package d.c0;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import d.g0.a.g_2;
import d.g0.a.h_2;

public abstract class s0 extends RoomDatabase {
    public List<b> h;
    public volatile g_2 a_4;

    public abstract h_2 f(c0 configuration);

    public abstract k0 e();

    public Map<Class<?>, List<Class<?>>> m() {
        return new HashMap<>();
    }

    public Set<Class<? extends d.c0.a1.a>> l() {
        return new HashSet<>();
    }

    public List<d.c0.a1.b> h(Map<Class<? extends d.c0.a1.a>, d.c0.a1.a> autoMigrationSpecsMap) {
        return new ArrayList<>();
    }

    @Override
    public void init(DatabaseConfiguration configuration) {
        super.init(configuration);
        if (mCallbacks != null) {
            h = new ArrayList<>();
            for (RoomDatabase.Callback callback : mCallbacks) {
                h.add(new b(callback));
            }
        }
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        return f(new c0(config));
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return e();
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return m();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>(l());
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        Map<Class<? extends d.c0.a1.a>, d.c0.a1.a> specs = new HashMap<>();
        for (Map.Entry<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> entry : autoMigrationSpecs.entrySet()) {
            if (entry.getValue() instanceof d.c0.a1.a) {
                specs.put((Class<? extends d.c0.a1.a>) entry.getKey(), (d.c0.a1.a) entry.getValue());
            }
        }
        return new ArrayList<Migration>(h(specs));
    }

    /** Empties every table of the app's schema (all but Room's and SQLite's own), in one transaction. */
    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        List<String> tables = new ArrayList<>();
        try (Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'table'")) {
            while (cursor.moveToNext()) {
                String name = cursor.getString(0);
                if (!name.startsWith("sqlite_") && !name.equals("android_metadata") && !name.equals("room_master_table")) {
                    tables.add(name);
                }
            }
        }
        beginTransaction();
        try {
            for (String table : tables) {
                db.execSQL("DELETE FROM `" + table.replace("`", "``") + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    public void r(g_2 db) {
        mDatabase = db.real;
        internalInitInvalidationTracker(db.real);
    }

    public void b() {
        assertNotMainThread();
    }

    public void c() {
        beginTransaction();
    }

    public void A() {
        setTransactionSuccessful();
    }

    public void g() {
        endTransaction();
    }

    public h_2 C() {
        SupportSQLiteOpenHelper helper = getOpenHelper();
        return helper instanceof h_2 ? (h_2) helper : new h_2.Helper(helper);
    }

    /** RoomDatabase.Callback (a = onCreate, b = onDestructiveMigration, c = onOpen). */
    public static class b {
        private final RoomDatabase.Callback callback;

        public b(RoomDatabase.Callback callback) {
            this.callback = callback;
        }

        public void a(g_2 db) {
            callback.onCreate(db.real);
        }

        public void b(g_2 db) {
            callback.onDestructiveMigration(db.real);
        }

        public void c(g_2 db) {
            callback.onOpen(db.real);
        }
    }
}
