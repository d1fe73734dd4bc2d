// Stand-in for the minified name i.b.g_2: dagger.internal.Preconditions (e = checkNotNullFromProvides).
package i.b;

import dagger.internal.Preconditions;

public final class g_2 {
    private g_2() {
    }

    public static <T> T e(T reference) {
        return Preconditions.checkNotNullFromProvides(reference);
    }
}
