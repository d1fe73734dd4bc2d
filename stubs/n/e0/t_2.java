// Stand-in for the minified name n.e0.t_2: kotlin.text.StringsKt (p = trim).
package n.e0;

import kotlin.text.StringsKt;

public final class t_2 {
    private t_2() {
    }

    public static String p(String text) {
        return StringsKt.trim((CharSequence) text).toString();
    }
}
