// Stand-in for the AxMobility TR-069 client core (com.cydalor.axmobility), which is neither in the tree nor served:
// how a session is scheduled: by WorkManager (DEFERRABLE), by an exact alarm (PRECISE) or at once (SYNC).
package com.cydalor.axmobility.android.taskmanager;

public enum TaskType {
    DEFERRABLE,
    PRECISE,
    SYNC
}
