// Stand-in for the minified name g.m.f.i0.n_2: Firebase Remote Config (FirebaseRemoteConfig), which no
// registry here serves (g = getInstance, x = setDefaultsAsync, v = setConfigSettingsAsync,
// c = fetchAndActivate, e = getBoolean, i = getLong, j = getString). There is no remote config server:
// values are the in-app defaults read from the XML resource given to x (a <defaultsMap> of
// <entry><key/><value/></entry>), and a fetch activates nothing new.
package g.m.f.i0;

import android.app.Application;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

public final class n_2 {
    private static n_2 instance;
    private final Map<String, String> values = new HashMap<>();
    private p_2 settings;

    private n_2() {
    }

    public static synchronized n_2 g() {
        if (instance == null) instance = new n_2();
        return instance;
    }

    /** Loads the defaults map of an XML resource of the running application. */
    public Task<Void> x(int xmlResId) {
        try (XmlResourceParser parser = application().getResources().getXml(xmlResId)) {
            String tag = null, key = null, value = null;
            for (int ev = parser.getEventType(); ev != XmlPullParser.END_DOCUMENT; ev = parser.next()) {
                if (ev == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                    if ("entry".equals(tag)) { key = null; value = null; }
                } else if (ev == XmlPullParser.TEXT && tag != null) {
                    if ("key".equals(tag)) key = parser.getText().trim();
                    else if ("value".equals(tag)) value = parser.getText().trim();
                } else if (ev == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) values.put(key, value == null ? "" : value);
                    tag = null;
                }
            }
            return Tasks.forResult(null);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    public Task<Void> v(p_2 settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** No server to fetch from: completes with false (no new values activated). */
    public Task<Boolean> c() {
        return Tasks.forResult(false);
    }

    public boolean e(String key) {
        String v = values.get(key);
        return v != null && (v.equalsIgnoreCase("true") || v.equals("1") || v.equalsIgnoreCase("yes") || v.equalsIgnoreCase("on"));
    }

    /** 0 for a missing key; a value that is no number throws, as the library does. */
    public long i(String key) {
        String v = values.get(key);
        if (v == null || v.isEmpty()) return 0L;
        try {
            return Long.parseLong(v);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("[Value: " + v + "] cannot be converted to a long.", e);
        }
    }

    /** "" for a missing key. */
    public String j(String key) {
        String v = values.get(key);
        return v == null ? "" : v;
    }

    private static Application application() throws Exception {
        return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
    }
}
