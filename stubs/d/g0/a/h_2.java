// Stand-in for the minified name d.g0.a.h_2: androidx.sqlite.db.SupportSQLiteOpenHelper (b = getWritableDatabase),
// with its Configuration (h_2.b: a = builder, builder c = name, b = callback, a = build) and Factory (h_2.c: a = create).
package d.g0.a;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public interface h_2 extends SupportSQLiteOpenHelper {
    g_2 b();

    final class b {
        final SupportSQLiteOpenHelper.Configuration real;

        b(SupportSQLiteOpenHelper.Configuration real) {
            this.real = real;
        }

        public static Builder a(Context context) {
            return new Builder(SupportSQLiteOpenHelper.Configuration.builder(context));
        }

        public static final class Builder {
            private final SupportSQLiteOpenHelper.Configuration.Builder builder;

            Builder(SupportSQLiteOpenHelper.Configuration.Builder builder) {
                this.builder = builder;
            }

            public Builder c(String name) {
                builder.name(name);
                return this;
            }

            public Builder b(SupportSQLiteOpenHelper.Callback callback) {
                builder.callback(callback);
                return this;
            }

            public b a() {
                return new b(builder.build());
            }
        }
    }

    final class c {
        private final SupportSQLiteOpenHelper.Factory factory;

        public c(SupportSQLiteOpenHelper.Factory factory) {
            this.factory = factory;
        }

        public h_2 a(b configuration) {
            return new Helper(factory.create(configuration.real));
        }
    }

    /** An open helper that hands every call on to the real one. */
    final class Helper implements h_2 {
        private final SupportSQLiteOpenHelper helper;

        public Helper(SupportSQLiteOpenHelper helper) {
            this.helper = helper;
        }

        @Override
        public g_2 b() {
            return new g_2(helper.getWritableDatabase());
        }

        @Override
        public String getDatabaseName() {
            return helper.getDatabaseName();
        }

        @Override
        public void setWriteAheadLoggingEnabled(boolean enabled) {
            helper.setWriteAheadLoggingEnabled(enabled);
        }

        @Override
        public SupportSQLiteDatabase getWritableDatabase() {
            return helper.getWritableDatabase();
        }

        @Override
        public SupportSQLiteDatabase getReadableDatabase() {
            return helper.getReadableDatabase();
        }

        @Override
        public void close() {
            helper.close();
        }
    }
}
