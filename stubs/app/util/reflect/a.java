// Stand-in for a minified time-zone set-up library (its resource look-up is app/util/reflect/ResourceLookup.java,
// whose "joda_" keys name zone files): init with a context. The joda-time jar on the class path carries its own
// zone data, so there is nothing to register; the default zone is read once so that it is ready.
package app.util.reflect;

import android.content.Context;

public final class a {
    private a() {
    }

    public static void a(Context context) {
        org.joda.time.DateTimeZone.getDefault();
    }
}
