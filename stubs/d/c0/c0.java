// Stand-in for the minified name d.c0.c0: androidx.room.DatabaseConfiguration; holds one
// (a = sqliteOpenHelperFactory, b = context, c = name).
package d.c0;

import android.content.Context;

import androidx.room.DatabaseConfiguration;

import d.g0.a.h_2;

public final class c0 {
    public final DatabaseConfiguration real;
    public final h_2.c a;
    public final Context b;
    public final String c;

    public c0(DatabaseConfiguration real) {
        this.real = real;
        this.a = new h_2.c(real.sqliteOpenHelperFactory);
        this.b = real.context;
        this.c = real.name;
    }
}
