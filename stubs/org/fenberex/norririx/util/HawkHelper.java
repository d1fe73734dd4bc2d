// Stand-in for NorriRix's HawkHelper (another maker's SDK; not in the tree): gives a profile page the value that the
// host app stored in Hawk under that key, as JSON.
package org.fenberex.norririx.util;

import android.content.Context;

import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;

public final class HawkHelper {
    private HawkHelper() {
    }

    public static String getJson(String key, Context context) {
        if (!Hawk.isBuilt()) {
            Hawk.init(context).build();
        }
        Object value = Hawk.get(key);
        return value == null ? null : new Gson().toJson(value);
    }
}
