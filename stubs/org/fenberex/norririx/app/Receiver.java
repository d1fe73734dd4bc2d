// Stand-in for NorriRix's Receiver (another maker's SDK; not in the tree): what ReceivingManager hands an intent to.
package org.fenberex.norririx.app;

import android.content.Intent;

public interface Receiver {
    void onReceive(ReceivingManager manager, AppReceiver receiver, Intent intent);
}
