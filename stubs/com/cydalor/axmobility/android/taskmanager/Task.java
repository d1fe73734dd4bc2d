// Stand-in for the AxMobility TR-069 client core (com.cydalor.axmobility), which is neither in the tree nor served:
// a way of scheduling sessions (Deferrable, Precise).
package com.cydalor.axmobility.android.taskmanager;

import android.content.Context;

import com.cydalor.axmobility.android.cpe.Datamodel;
import com.cydalor.axmobility.type.TR69Event;

import java.util.UUID;

public interface Task {
    /** Schedules a session for the event after the delay; returns the scheduled task's id. */
    UUID enqueue(Context context, TR69Event nextState, String internalTaskTag, int delaySeconds, String bySyncTag,
                 Datamodel.Values values);

    void cancel(Context context, UUID id);

    void clearScheduled(Context context);

    TaskState getState(Context context, boolean withDetails);

    void monitor(Context context, TaskStateListener listener);
}
