// Stand-in for the minified name d.c0.u0 = androidx.room.RoomOpenHelper (Room 2.4.2, served): its delegate's minified
// members are called from the real ones.
package d.c0;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import d.g0.a.g_2;

public class u0 extends RoomOpenHelper {
    public u0(c0 configuration, a delegate, String identityHash, String legacyHash) {
        super(configuration.real, delegate, identityHash, legacyHash);
    }

    /** RoomOpenHelper.Delegate. */
    public abstract static class a extends RoomOpenHelper.Delegate {
        public a(int version) {
            super(version);
        }

        /** createAllTables */
        public abstract void a(g_2 db);

        /** dropAllTables */
        public abstract void b(g_2 db);

        /** onCreate */
        public abstract void c(g_2 db);

        /** onOpen */
        public abstract void d(g_2 db);

        /** onPreMigrate */
        public void e(g_2 db) {
        }

        /** onPostMigrate */
        public void f(g_2 db) {
        }

        /** onValidateSchema */
        public abstract b g(g_2 db);

        @Override
        protected void createAllTables(SupportSQLiteDatabase db) {
            a(new g_2(db));
        }

        @Override
        protected void dropAllTables(SupportSQLiteDatabase db) {
            b(new g_2(db));
        }

        @Override
        protected void onCreate(SupportSQLiteDatabase db) {
            c(new g_2(db));
        }

        @Override
        protected void onOpen(SupportSQLiteDatabase db) {
            d(new g_2(db));
        }

        @Override
        protected void onPreMigrate(SupportSQLiteDatabase db) {
            e(new g_2(db));
        }

        @Override
        protected void onPostMigrate(SupportSQLiteDatabase db) {
            f(new g_2(db));
        }

        @Override
        protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            b result = g(new g_2(db));
            return new RoomOpenHelper.ValidationResult(result.a, result.b);
        }
    }

    /** RoomOpenHelper.ValidationResult. */
    public static class b {
        public final boolean a;
        public final String b;

        public b(boolean isValid, String expectedFoundMsg) {
            this.a = isValid;
            this.b = expectedFoundMsg;
        }
    }
}
