/*
 * WorkManager worker that runs one sync cycle for a Deferrable request. It asks for a retry when
 * memory is low or a SYNC task is already running; otherwise it runs an AxMobility cycle with the
 * event and values stored in its input data. A cycle that succeeds but ends canceled triggers an
 * immediate SYNC task with MANUAL_CANCEL, and a failed cycle is retried.
 */
package com.cydalor.axmobility.android.taskmanager;

import android.app.ActivityManager;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.cydalor.axmobility.android.AxMobility;
import com.cydalor.axmobility.android.cpe.CPE;
import com.cydalor.axmobility.android.cpe.Datamodel;
import com.cydalor.axmobility.android.utils.Log;
import com.cydalor.axmobility.type.TR69Event;

/**
 * Task to execute a sync using {@link androidx.work.OneTimeWorkRequest} API
 * <p>
 * {@link com.cydalor.axmobility.android.AxMobility.Cycle} is responsible for executing the sync
 */
public class DeferrableTask extends Worker {

    public DeferrableTask(final @NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        final ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        final ActivityManager activityManager = (ActivityManager) this.getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE);

        activityManager.getMemoryInfo(memoryInfo);
        // The retry goes through the backoff set in Deferrable.enqueue instead of running under
        // memory pressure.
        if (memoryInfo.lowMemory) {
            return Result.retry();
        }

        String internalTaskTag = this
                .getInputData()
                .getString("logtag");
        int currentState = this
                .getInputData()
                .getInt("event", TR69Event.BOOT.getValue());
        // The stored number is used as an index into values(), so getValue must match each
        // constant's ordinal position; a missing event defaults to BOOT.
        TR69Event tr69Event = TR69Event.values()[currentState];

        Log.d(internalTaskTag, "Starting deferrable task => " + "event:" + tr69Event.name());

        TaskState currentTaskState = TaskManager.getRunningTaskState(this.getApplicationContext());

        if (currentTaskState.getType() == TaskType.SYNC && currentTaskState.isRunning()) {
            Log.d(internalTaskTag, "A SYNC task is already running. "
                    + "Retrying the work.");
            return Result.retry();
        }

        boolean status = new AxMobility.Cycle.Builder()
                .withTag(internalTaskTag)
                .withTaskId(this.getId())
                .withTR69Event(tr69Event)
                .withValues(Datamodel.fromData(this.getInputData().getKeyValueMap()))
                .build(TaskType.DEFERRABLE)
                .run(this.getApplicationContext());

        if (status && Datamodel.lastCycleState() == Datamodel.CycleState.CYCLE_STATE_CANCELED) {
            // The CPE is loaded only to supply the worker tag for the follow-up SYNC task, which
            // is enqueued with no delay and no values.
            CPE cpe = CPE.loadCPE(this.getApplicationContext());
            TaskManager.enqueue(TaskType.SYNC, this.getApplicationContext(),
                    TR69Event.MANUAL_CANCEL, internalTaskTag, 0, cpe.getWorkerTag(), null);
        }

        return status ? Result.success() : Result.retry();
    }
}
