package org.fenberex.norririx.util;

import android.content.Context;

/** Resources of the host app looked up by name. */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static int getLayoutId(Context context, String name) {
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }

    public static int getStringId(Context context, String name) {
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }
}
