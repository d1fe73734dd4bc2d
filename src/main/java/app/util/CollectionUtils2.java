package app.util;

import java.util.Collection;

/**
 * Null-safe emptiness checks for the lists that come from the services.
 */
public final class CollectionUtils2 {

    private CollectionUtils2() {
    }

    /**
     * True for a null collection as well as for one without elements.
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return isEmpty(collection);
    }
}
