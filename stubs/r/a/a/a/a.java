// Stand-in for the minified name r.a.a.a.a: net.danlew.android.joda.JodaTimeAndroid (a = init(Context)), which
// readies Joda-Time on Android. The served joda-time jar carries its own zone data, so this hands on to it: Joda's
// default zone is set from the device's.
package r.a.a.a;

import android.content.Context;

import org.joda.time.DateTimeZone;

import java.util.TimeZone;

public final class a {
    private a() {
    }

    public static void a(Context context) {
        DateTimeZone.setDefault(DateTimeZone.forTimeZone(TimeZone.getDefault()));
    }
}
