// Stand-in for the minified name g.m.c.a.u_2: com.google.common.base.Strings (b = isNullOrEmpty).
package g.m.c.a;

import com.google.common.base.Strings;

public final class u_2 {
    private u_2() {
    }

    public static boolean b(String string) {
        return Strings.isNullOrEmpty(string);
    }
}
