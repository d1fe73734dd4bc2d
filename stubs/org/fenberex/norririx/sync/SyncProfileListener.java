// Stand-in for NorriRix's SyncProfileListener (another maker's SDK; not in the tree): when company profiles are
// updated, asks SyncManager to sync those profiles (their names, a line each) into the address book.
package org.fenberex.norririx.sync;

import android.text.TextUtils;

import java.util.HashSet;

import org.fenberex.norririx.company.CompanyProfileManager;

public class SyncProfileListener implements CompanyProfileManager.ProfileUpdateListener {
    private final SyncManager syncManager;

    public SyncProfileListener(SyncManager syncManager) {
        this.syncManager = syncManager;
    }

    @Override
    public void onProfilesUpdated(HashSet<String> profiles) {
        syncManager.syncProfiles(TextUtils.join("\n", profiles));
    }
}
