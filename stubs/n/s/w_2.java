// Stand-in for the minified name n.s.w_2: kotlin.collections.CollectionsKt (X = firstOrNull of an Iterable,
// Z = firstOrNull of a List); hands on to it.
package n.s;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class w_2 {
    private w_2() {
    }

    public static <T> T X(Iterable<? extends T> elements) {
        return CollectionsKt.firstOrNull(elements);
    }

    public static <T> T Z(List<? extends T> elements) {
        return CollectionsKt.firstOrNull(elements);
    }
}
