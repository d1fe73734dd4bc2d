// Stand-in: the RUM SDK's own error reporter in ACRA's package (its ACRA build is not served; ACRA 4.5.0 is):
// an ACRA ErrorReporter made through ACRA's package-private constructor.
package org.acra;

import android.app.Application;
import android.content.SharedPreferences;

public class CustomErrorReporter extends ErrorReporter {
    public CustomErrorReporter(Application context, SharedPreferences prefs, boolean enabled) {
        super(context, prefs, enabled);
    }
}
