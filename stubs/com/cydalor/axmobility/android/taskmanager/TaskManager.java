// Stand-in for the AxMobility TR-069 client core (com.cydalor.axmobility), which is neither in the tree nor served:
// the entry of the task manager. PRECISE sessions go to Precise; DEFERRABLE and SYNC ones to Deferrable (WorkManager,
// which runs a SYNC one as soon as the network allows).
package com.cydalor.axmobility.android.taskmanager;

import android.content.Context;

import com.cydalor.axmobility.android.cpe.Datamodel;
import com.cydalor.axmobility.type.TR69Event;

import java.util.UUID;

public final class TaskManager {
    private TaskManager() {
    }

    public static UUID enqueue(TaskType type, Context context, TR69Event event, String internalTaskTag, int delaySeconds,
                               String bySyncTag, Datamodel.Values values) {
        Task task = type == TaskType.PRECISE ? new Precise() : new Deferrable();
        return task.enqueue(context, event, internalTaskTag, delaySeconds, bySyncTag, values);
    }

    /** The state of the running task, else that of the deferrable one. */
    public static TaskState getRunningTaskState(Context context) {
        TaskState precise = new Precise().getState(context, false);
        if (precise.isRunning()) {
            return precise;
        }
        return new Deferrable().getState(context, false);
    }
}
