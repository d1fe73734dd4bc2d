// Stand-in for NorriRix's DiscoverableSubsystem (another maker's SDK; this class is not in the tree): a subsystem
// that DiscoveryManager tells about its package's capabilities, a replaced package and other apps' data.
package org.fenberex.norririx.app;

import android.content.Context;
import android.os.Bundle;

public class DiscoverableSubsystem extends ReceivingSubsystem {
    public DiscoverableSubsystem(Context app, String name) {
        super(app, name);
    }

    /** Adds what this subsystem offers to the bundle that describes this app. */
    public void fillCapabilities(Bundle about) {
    }

    public void onPackageReplaced() {
        logInfo("onPackageReplaced");
    }

    public void onReceivedOtherData(Bundle other) {
    }
}
