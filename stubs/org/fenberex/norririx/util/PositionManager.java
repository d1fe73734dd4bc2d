// Stand-in for NorriRix's PositionManager (another maker's SDK; not in the tree): tells its listeners when the
// device's location providers are switched on or off.
package org.fenberex.norririx.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.fenberex.norririx.app.Subsystem;

public class PositionManager extends Subsystem {
    public interface ProviderChangedListener {
        void onProviderChanged(Intent intent);
    }

    private final List<ProviderChangedListener> listeners = new CopyOnWriteArrayList<>();
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            for (ProviderChangedListener listener : listeners) {
                listener.onProviderChanged(intent);
            }
        }
    };

    public PositionManager(Context app) {
        super(app, "PositionManager");
    }

    public void addProviderChangeListener(ProviderChangedListener listener) {
        if (listeners.isEmpty()) {
            application.registerReceiver(receiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
        }
        listeners.add(listener);
    }

    public void removeProviderChangeListener(ProviderChangedListener listener) {
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            application.unregisterReceiver(receiver);
        }
    }
}
