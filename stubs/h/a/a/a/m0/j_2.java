// Stand-in for the minified name h.a.a.a.m0.j_2: cz.msebera.android.httpclient.util.TextUtils (b = isBlank).
package h.a.a.a.m0;

import cz.msebera.android.httpclient.util.TextUtils;

public final class j_2 {
    private j_2() {
    }

    public static boolean b(CharSequence s) {
        return TextUtils.isBlank(s);
    }
}
