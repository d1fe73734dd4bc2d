// Stand-in for the "IU" ad SDK's receiver of location updates (it would record the device's location for the ad server); not in this tree, and the
// stand-in dispatcher serves no ads: it does nothing.
package dorlaza.iu.com.amlibrary.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class LocationUpdateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
