/*
 * Android service that exposes a sync adapter to the system and can also run a profile sync on
 * demand. The adapter is held in a static field, so onCreate creates it only while that field is
 * null, and every later binding shares it. All three lifecycle methods skip their work when the
 * controller reports the stopped state.
 */
package org.fenberex.norririx.sync;

import android.content.Intent;
import android.os.IBinder;

import org.fenberex.norririx.api.DMAController;
import org.fenberex.norririx.app.AppAwareService;

/**
 * Service to handle Account sync. It instantiates the sync adapter and returns its
 * IBinder.
 */
public class SyncService extends AppAwareService {

    private SyncManager syncManager;
    private static SyncAdapter syncAdapter;

    public SyncService() {
        super("SyncService");
    }

    @Override
    public void onCreate() {
        super.onCreate();

        if (DMAController.getStoppedState(this.getApplicationContext())) {
            return;
        }
        if (syncAdapter == null && syncManager != null) {
            syncAdapter = new SyncAdapter(syncManager);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        if (this.syncManager == null) {
            return START_NOT_STICKY;
        }

        if (DMAController.getStoppedState(this.getApplicationContext())) {
            return START_NOT_STICKY;
        }
        // The profiles extra is passed on unchanged, and is null when absent; every path returns
        // START_NOT_STICKY, so the system does not restart the service to redeliver the intent.
        String profileType = intent.getStringExtra("profiles");
        syncManager.syncProfiles(profileType);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        if (DMAController.getStoppedState(this.getApplicationContext()) || syncAdapter == null) {
            return null;
        }
        return syncAdapter.getSyncAdapterBinder();
    }
}
