// Stand-in for the "IU" ad SDK's boot receiver (not in this tree; it restarts the SDK's ad delivery after a boot,
// which the stand-in dispatcher does not do): keeps whether the boot-completion notice was handled.
package dorlaza.iu.com.amlibrary.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BootCompletionReceiver extends BroadcastReceiver {
    public static boolean bootHandled = false;

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
