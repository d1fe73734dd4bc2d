// Stand-in for the AxMobility TR-069 client core (com.cydalor.axmobility), which is neither in the tree nor served:
// the listener of a scheduled session's state.
package com.cydalor.axmobility.android.taskmanager;

import android.content.Context;

public interface TaskStateListener {
    void onRunning(Context context);

    void onStarting(Context context);

    void onStopped(Context context);
}
