// Stand-in for the minified name g.w.a.q_2: Picasso's com.squareup.picasso.NetworkPolicy values.
package g.w.a;

import com.squareup.picasso.NetworkPolicy;

public final class q_2 {
    public static final NetworkPolicy NO_CACHE = NetworkPolicy.NO_CACHE;
    public static final NetworkPolicy NO_STORE = NetworkPolicy.NO_STORE;
    public static final NetworkPolicy OFFLINE = NetworkPolicy.OFFLINE;

    private q_2() {
    }
}
