// Stand-in for the minified name g.m.f.b0.r_2: com.google.firebase.inappmessaging.FirebaseInAppMessaging (not served by
// Maven Central; c = getInstance, h = triggerEvent). No campaigns are served here: each trigger is recorded to the log.
package g.m.f.b0;

import android.util.Log;

public final class r_2 {
    private static final r_2 INSTANCE = new r_2();

    private r_2() {
    }

    public static r_2 c() {
        return INSTANCE;
    }

    public void h(String eventName) {
        Log.i("FirebaseInAppMessaging", "triggerEvent " + eventName);
    }
}
