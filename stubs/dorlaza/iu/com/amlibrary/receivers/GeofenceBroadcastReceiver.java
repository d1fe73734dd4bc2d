// Stand-in for the "IU" ad SDK's receiver of geofence transitions of the ads' places (it would update their locations and deliver the ads); not in this tree, and the
// stand-in dispatcher serves no ads: it does nothing.
package dorlaza.iu.com.amlibrary.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class GeofenceBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
