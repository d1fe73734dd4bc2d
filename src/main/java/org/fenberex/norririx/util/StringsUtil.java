package org.fenberex.norririx.util;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/** NorriRix's catalog strings in the locale that a profile's configuration names (e.g. "pt-BR"). */
public final class StringsUtil {
    private StringsUtil() {
    }

    public static String getStringByLocale(Context context, int resId, String locale) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(Locale.forLanguageTag(locale.replace('_', '-')));
        return context.createConfigurationContext(configuration).getResources().getString(resId);
    }
}
