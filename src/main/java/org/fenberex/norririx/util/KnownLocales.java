package org.fenberex.norririx.util;

import java.util.Arrays;
import java.util.List;

/** Locales that NorriRix's screens lay out right to left. */
public final class KnownLocales {
    public static final List<String> listRtlLocales = Arrays.asList("ar", "fa", "he", "iw", "ur");

    private KnownLocales() {
    }
}
