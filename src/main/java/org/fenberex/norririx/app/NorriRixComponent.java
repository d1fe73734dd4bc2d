package org.fenberex.norririx.app;

import android.content.Context;

/** NorriRix's application as the host app defines it (InjectingRef.defineApplication), with the default subsystems. */
public class NorriRixComponent extends BaseApplication {
    public NorriRixComponent(Context base) {
        super(base, "NorriRix");
    }
}
