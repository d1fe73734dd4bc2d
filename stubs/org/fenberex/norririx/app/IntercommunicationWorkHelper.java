// Stand-in for NorriRix's IntercommunicationWorkHelper (another maker's SDK; not in the tree): the subsystem that the
// "IntercommunicationWorkHelper_..." work runs; it records the number of the last call event for other apps.
package org.fenberex.norririx.app;

import android.content.Context;
import android.content.Intent;

public class IntercommunicationWorkHelper extends Subsystem {
    public IntercommunicationWorkHelper(Context app) {
        super(app, "IntercommunicationWorkHelper");
    }

    @Override
    public void handleIntent(Intent intent) {
        preferences.putString("lastIntercommunicationNumber", intent.getStringExtra("phoneNumber"));
        preferences.putLong("lastIntercommunicationAt", System.currentTimeMillis());
    }
}
