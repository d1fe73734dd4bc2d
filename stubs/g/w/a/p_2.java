// Stand-in for the minified name g.w.a.p_2: Picasso's com.squareup.picasso.MemoryPolicy values.
package g.w.a;

import com.squareup.picasso.MemoryPolicy;

public final class p_2 {
    public static final MemoryPolicy NO_CACHE = MemoryPolicy.NO_CACHE;
    public static final MemoryPolicy NO_STORE = MemoryPolicy.NO_STORE;

    private p_2() {
    }
}
