// Stand-in for the minified name d.g0.a.h_2 = androidx.sqlite.db.SupportSQLiteOpenHelper (sqlite 2.2.0, served),
// wrapping the real helper, with its Configuration (b) and Factory (c).
package d.g0.a;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class h_2 {
    public final SupportSQLiteOpenHelper real;

    public h_2(SupportSQLiteOpenHelper real) {
        this.real = real;
    }

    /** getWritableDatabase */
    public g_2 b() {
        return new g_2(real.getWritableDatabase());
    }

    /** SupportSQLiteOpenHelper.Configuration */
    public static final class b {
        public final SupportSQLiteOpenHelper.Configuration real;

        b(SupportSQLiteOpenHelper.Configuration real) {
            this.real = real;
        }

        /** builder */
        public static a a(Context context) {
            return new a(SupportSQLiteOpenHelper.Configuration.builder(context));
        }

        /** SupportSQLiteOpenHelper.Configuration.Builder */
        public static final class a {
            private final SupportSQLiteOpenHelper.Configuration.Builder builder;

            a(SupportSQLiteOpenHelper.Configuration.Builder builder) {
                this.builder = builder;
            }

            /** name */
            public a c(String name) {
                builder.name(name);
                return this;
            }

            /** callback */
            public a b(SupportSQLiteOpenHelper.Callback callback) {
                builder.callback(callback);
                return this;
            }

            /** build */
            public b a() {
                return new b(builder.build());
            }
        }
    }

    /** SupportSQLiteOpenHelper.Factory */
    public static final class c {
        private final SupportSQLiteOpenHelper.Factory factory;

        public c(SupportSQLiteOpenHelper.Factory factory) {
            this.factory = factory;
        }

        /** create */
        public h_2 a(b configuration) {
            return new h_2(factory.create(configuration.real));
        }
    }
}
