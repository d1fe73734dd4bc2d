// Stand-in for the minified name d.a0.b: androidx.preference.PreferenceManager (a = getDefaultSharedPreferences).
package d.a0;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

public final class b {
    private b() {
    }

    public static SharedPreferences a(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
