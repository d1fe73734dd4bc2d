// Stand-in for the minified name g.m.f.i0.n_2: com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config is
// not served by Maven Central). No config server is reached here: values come from the in-app defaults (x), read from
// the defaults XML as the real SDK does, and fetchAndActivate (c) activates nothing new. Minified names: g = getInstance,
// e = getBoolean, i = getLong, j = getString, x = setDefaultsAsync, v = setConfigSettingsAsync, c = fetchAndActivate.
package g.m.f.i0;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

public final class n_2 {
    private static final String TAG = "FirebaseRemoteConfig";
    private static n_2 instance;
    private final Map<String, String> values = new HashMap<>();
    private p_2 settings;

    private n_2() {
    }

    public static synchronized n_2 g() {
        if (instance == null) {
            instance = new n_2();
        }
        return instance;
    }

    public synchronized boolean e(String key) {
        String value = values.get(key);
        return value != null && (value.equalsIgnoreCase("true") || value.equals("1") || value.equalsIgnoreCase("yes")
                || value.equalsIgnoreCase("on") || value.equalsIgnoreCase("y"));
    }

    public synchronized long i(String key) {
        String value = values.get(key);
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public synchronized String j(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }

    /** setDefaultsAsync(resourceId): reads the <defaultsMap> of entries (key, value) from the XML resource. */
    public Task<Void> x(int resourceId) {
        Context context = applicationContext();
        if (context == null) {
            return Tasks.forException(new IllegalStateException("no application context for the defaults"));
        }
        Map<String, String> defaults = new HashMap<>();
        try (XmlResourceParser parser = context.getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null && value != null) {
                        defaults.put(key, value);
                        key = null;
                        value = null;
                    }
                    tag = null;
                } else if (event == XmlPullParser.TEXT && tag != null) {
                    if (tag.equals("key")) {
                        key = parser.getText();
                    } else if (tag.equals("value")) {
                        value = parser.getText();
                    }
                }
            }
        } catch (Exception e) {
            Log.w(TAG, "defaults not read", e);
            return Tasks.forException(e);
        }
        synchronized (this) {
            values.putAll(defaults);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> v(p_2 settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** fetchAndActivate: there is no config server, so nothing new is activated (false). */
    public Task<Boolean> c() {
        Log.i(TAG, "fetchAndActivate: no config server, the defaults stay active");
        return Tasks.forResult(false);
    }

    private static Context applicationContext() {
        try {
            return FirebaseApp.getInstance().getApplicationContext();
        } catch (IllegalStateException e) {
            try {
                return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException ignored) {
                return null;
            }
        }
    }
}
