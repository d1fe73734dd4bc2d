// Stand-in for the minified name d.c0.s0 = androidx.room.RoomDatabase (Room 2.4.2 runtime, served): a RoomDatabase
// whose minified abstract members the generated database implements, and which empties
// its tables itself. Used by the generated ad library database (dorlaza DorlazaDB_Impl).
package d.c0;

import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class s0 extends RoomDatabase {
    /** Callbacks (mCallbacks); none are registered here. */
    public List<b> h;
    /** The open database (mDatabase), set by the open helper's onOpen. */
    public volatile SupportSQLiteDatabase a_4;

    public abstract SupportSQLiteOpenHelper f(DatabaseConfiguration configuration);

    public abstract InvalidationTracker e();

    public Map<Class<?>, List<Class<?>>> m() {
        return new HashMap<>();
    }

    public Set<Class<? extends AutoMigrationSpec>> l() {
        return new HashSet<>();
    }

    public List<Migration> h(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        return new ArrayList<>();
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        return f(config);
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
        return l();
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> specs) {
        return new ArrayList<>(h(specs));
    }

    /** Empties every data table of the database. */
    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        List<String> tables = new ArrayList<>();
        Cursor c = db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite_%'"
                + " AND name NOT IN ('android_metadata', 'room_master_table')");
        try {
            while (c.moveToNext()) tables.add(c.getString(0));
        } finally {
            c.close();
        }
        beginTransaction();
        try {
            for (String t : tables) db.execSQL("DELETE FROM `" + t + "`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    /** onOpen: records the database and starts the invalidation tracker. */
    public void r(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    /** RoomDatabase.Callback. */
    public abstract static class b {
        public void a(SupportSQLiteDatabase db) {
        }

        public void b(SupportSQLiteDatabase db) {
        }

        public void c(SupportSQLiteDatabase db) {
        }
    }
}
