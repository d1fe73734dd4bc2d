// Stand-in for NorriRix's AppReceiver (another maker's SDK; not in the tree): the broadcast receiver that passes
// every intent it gets to the application's ReceivingManager.
package org.fenberex.norririx.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AppReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (InjectingRef.getApplicationInstance(context) != null) {
            InjectingRef.getManager(context).get(ReceivingManager.class).dispatch(this, intent);
        }
    }
}
