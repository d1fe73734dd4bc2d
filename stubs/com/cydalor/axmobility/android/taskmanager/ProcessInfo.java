// Stand-in for the AxMobility TR-069 client core (com.cydalor.axmobility), which is neither in the tree nor served:
// the record of the task that Process keeps (one at a time).
package com.cydalor.axmobility.android.taskmanager;

import java.util.UUID;

public final class ProcessInfo {
    public final boolean notFound;
    public final boolean isRunning;
    public final TaskType taskType;
    public final UUID id;
    /** When the task is due to run (ms since the epoch). */
    public final long runTime;

    ProcessInfo(boolean notFound, boolean isRunning, TaskType taskType, UUID id, long runTime) {
        this.notFound = notFound;
        this.isRunning = isRunning;
        this.taskType = taskType;
        this.id = id;
        this.runTime = runTime;
    }
}
