// Stand-in for NorriRix's WakeupService (another maker's SDK; not in the tree): the service that a scheduled wake-up
// starts; it hands the intent to the subsystem named by the intent's action.
package org.fenberex.norririx.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import org.fenberex.norririx.app.BaseApplication;
import org.fenberex.norririx.app.InjectingRef;
import org.fenberex.norririx.app.Subsystem;

public class WakeupService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        BaseApplication app = InjectingRef.getApplicationInstance(this);
        Subsystem subsystem = app == null || intent == null || intent.getAction() == null
                ? null : app.subsystemsByName.get(intent.getAction());
        if (subsystem != null) {
            subsystem.handleIntentAsync(intent);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
