// Stand-in for the minified name g.v.a.g_2: com.orhanobut.hawk.Hawk
// (b = contains, c = delete, e = get, f = init, g = put); hands on to Hawk.
package g.v.a;

import android.content.Context;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.HawkBuilder;

public final class g_2 {
    private g_2() {
    }

    public static boolean b(String key) {
        return Hawk.contains(key);
    }

    public static boolean c(String key) {
        return Hawk.delete(key);
    }

    public static <T> T e(String key) {
        return Hawk.get(key);
    }

    public static <T> T e(String key, T defaultValue) {
        return Hawk.get(key, defaultValue);
    }

    public static Builder f(Context context) {
        return new Builder(Hawk.init(context));
    }

    public static <T> boolean g(String key, T value) {
        return Hawk.put(key, value);
    }

    /** HawkBuilder (a = build). */
    public static final class Builder {
        private final HawkBuilder builder;

        Builder(HawkBuilder builder) {
            this.builder = builder;
        }

        public void a() {
            builder.build();
        }
    }
}
