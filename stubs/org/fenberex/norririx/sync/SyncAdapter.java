// Stand-in for NorriRix's SyncAdapter (another maker's SDK; not in the tree): the contacts sync adapter that SyncService
// hands to the platform; a sync writes the company profiles into the address book through SyncManager: the profiles
// named in the request (a sync that the profile listener asked for), else all of them (the daily sync).
package org.fenberex.norririx.sync;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.SyncResult;
import android.os.Bundle;

public class SyncAdapter extends AbstractThreadedSyncAdapter {
    private final SyncManager syncManager;

    public SyncAdapter(SyncManager syncManager) {
        super(syncManager.application, true);
        this.syncManager = syncManager;
    }

    @Override
    public void onPerformSync(Account account, Bundle extras, String authority, ContentProviderClient provider,
                              SyncResult syncResult) {
        syncManager.syncAll(extras.getString("profiles"), !extras.getBoolean("fromProfiler"));
    }
}
