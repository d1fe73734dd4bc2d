package org.fenberex.norririx.util;

/** A part that NorriRix's application injects into the fields that ask for it (BaseApplication.inject). */
public interface Injectable {
    String getName();

    void destroy();
}
