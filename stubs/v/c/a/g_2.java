// Stand-in for the minified name v.c.a.g_2: retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory (d = create).
package v.c.a;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class g_2 {
    private g_2() {
    }

    public static RxJava2CallAdapterFactory d() {
        return RxJava2CallAdapterFactory.create();
    }
}
