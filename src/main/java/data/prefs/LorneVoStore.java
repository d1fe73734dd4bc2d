/*
 * Caches a single LorneVoResponse as Gson JSON under one key in the "TECHNICAL_VISIT" preferences
 * file. save overwrites the previous value. load parses it back and returns null when nothing is
 * stored or parsing fails.
 */
package data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import app.lornevo.model.LorneVoResponse;
import timber.log.Timber;

public class LorneVoStore {

    public static SharedPreferences getPreferences(Context context) {
        return context
                .getSharedPreferences("TECHNICAL_VISIT", Context.MODE_PRIVATE);
    }

    public static void save(Context context, LorneVoResponse lorneVo) {
        getPreferences(context)
                .edit()
                .putString("TECHNICAL_VISIT_VALUE", toJson(lorneVo))
                .apply();
    }

    public static LorneVoResponse load(Context context) {
        try {
            return fromJson2(
                    getPreferences(context).getString("TECHNICAL_VISIT_VALUE", null),
                    LorneVoResponse.class
            );
        } catch (Exception e) {
            // Parse errors are logged and turned into null. A missing value also yields null,
            // because Gson returns null for a null input string.
            Timber.e(e);
            return null;
        }
    }

    public static <T> T fromJson2(final String json, Class<T> classOfT) {
        return new Gson().fromJson(json, classOfT);
    }

    public static <T> String toJson(final LorneVoResponse lorneVo) {
        return new Gson().toJson(lorneVo);
    }
}
