// Stand-in for NorriRix's StartActivityService (another maker's SDK; not in the tree): starts the activity whose
// intent comes as a URI string in the "activityIntentString" extra.
package org.fenberex.norririx.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.net.URISyntaxException;

public class StartActivityService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String uri = intent == null ? null : intent.getStringExtra("activityIntentString");
        if (uri != null) {
            try {
                startActivity(Intent.parseUri(uri, Intent.URI_INTENT_SCHEME).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (URISyntaxException e) {
                android.util.Log.w("StartActivityService", "bad intent " + uri);
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
