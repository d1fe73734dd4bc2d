// Stand-in for the minified name g.m.f.t.g_2: com.google.firebase.crashlytics.FirebaseCrashlytics; hands on to it
// (a = getInstance, c = log, d = recordException, e = setCrashlyticsCollectionEnabled, f = setCustomKey, g = setUserId).
package g.m.f.t;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class g_2 {
    private final FirebaseCrashlytics crashlytics;

    private g_2(FirebaseCrashlytics crashlytics) {
        this.crashlytics = crashlytics;
    }

    public static g_2 a() {
        return new g_2(FirebaseCrashlytics.getInstance());
    }

    public void c(String message) {
        crashlytics.log(message);
    }

    public void d(Throwable throwable) {
        crashlytics.recordException(throwable);
    }

    public void e(boolean enabled) {
        crashlytics.setCrashlyticsCollectionEnabled(enabled);
    }

    public void f(String key, String value) {
        crashlytics.setCustomKey(key, value);
    }

    public void g(String identifier) {
        crashlytics.setUserId(identifier);
    }
}
