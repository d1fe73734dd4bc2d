// Stand-in for the minified name d.c0.c0 = androidx.room.DatabaseConfiguration (Room 2.4.2, served), wrapping the real one.
package d.c0;

import android.content.Context;

import androidx.room.DatabaseConfiguration;

import d.g0.a.h_2;

public final class c0 {
    public final DatabaseConfiguration real;
    /** sqliteOpenHelperFactory */
    public final h_2.c a;
    /** context */
    public final Context b;
    /** name */
    public final String c;

    public c0(DatabaseConfiguration real) {
        this.real = real;
        this.a = new h_2.c(real.sqliteOpenHelperFactory);
        this.b = real.context;
        this.c = real.name;
    }
}
