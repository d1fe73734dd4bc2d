/*
 * Schedules one-off sync runs of DeferrableTask through WorkManager, grouping each CPE's work
 * under a tag made from its worker tag plus a fixed suffix. enqueue cancels any enqueued work
 * before adding a new request with network and battery constraints, and records the delay and
 * enqueue time in static fields. getState, monitor and clearScheduled look up work by the tag
 * derived from the stored CPE, while Info counts work per state for logging. monitor uses the
 * recorded delay to tell work that is about to start from work that is still waiting.
 */
package com.cydalor.axmobility.android.taskmanager;

import android.content.Context;

import androidx.core.util.Pair;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.cydalor.axmobility.android.AxMobility;
import com.cydalor.axmobility.android.cpe.CPE;
import com.cydalor.axmobility.android.cpe.Datamodel;
import com.cydalor.axmobility.android.utils.Log;
import com.cydalor.axmobility.type.TR69Event;

import java.sql.Timestamp;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Task wrapper based on {@link androidx.work.OneTimeWorkRequest} API
 * Marked as deferrable it could be delayed by OS on battery/Nw priority. Only enqueued one time.
 * If any sync cycle is attempted then the previous enqueued instances will be cancelled
 * <p>
 * Each per CPE could have one and only one unique instance running or enqueued.
 * For distinguish under same app between the sdk and other usages is required a unique workerTag
 * which is :
 * <cpeTag>.__axmobility_worker__
 */
public class Deferrable implements Task {

    /**
     * Time of the latest enqueue in this process, null until enqueue runs; only isStartingSoon
     * reads it.
     */
    private static Timestamp timestamp;
    /**
     * Delay in seconds passed to the latest enqueue. It starts at 0, which makes isStartingSoon
     * return before it reads the still-null timestamp.
     */
    private static int delay;

    /**
     * Snapshot of how many WorkManager entries carry a tag, counted per state; the constructor
     * builds it synchronously.
     */
    public static class Info {
        private int running = 0, enqueued = 0, cancelled = 0, blocked = 0, failed = 0, succeeded = 0;
        private int amount = 0;

        public Info(Context context, String bySyncTag) {
            loadInfo(context, bySyncTag);
        }

        private void loadInfo(Context context, String bySyncTag) {
            List<WorkInfo> workers;

            Future<List<WorkInfo>> workersFuture = WorkManager.getInstance(context)
                    .getWorkInfosByTag(bySyncTag);
            try {
                // Blocks until WorkManager answers; if this fails, the counts stay 0 and only an
                // error is logged.
                workers = workersFuture.get();
                amount = workers.size();
                for (WorkInfo nextWorker : workers) {
                    WorkInfo.State nextWorkerState = nextWorker.getState();

                    if (nextWorkerState == WorkInfo.State.RUNNING) {
                        running++;
                    }
                    if (nextWorkerState == WorkInfo.State.ENQUEUED) {
                        enqueued++;
                    }
                    if (nextWorkerState == WorkInfo.State.CANCELLED) {
                        cancelled++;
                    }
                    if (nextWorkerState == WorkInfo.State.BLOCKED) {
                        blocked++;
                    }
                    if (nextWorkerState == WorkInfo.State.FAILED) {
                        failed++;
                    }
                    if (nextWorkerState == WorkInfo.State.SUCCEEDED) {
                        succeeded++;
                    }
                }
            } catch (Exception e) {
                Log.e("com.cydalor.axmobility", "could not retrieve workers", e);
            }
        }

        @Override
        public String toString() {
            // Each bracketed count comes before its label, for example [1] running [0] enqueued
            // ... [3] total workers.
            return String.format(Locale.getDefault(),
                    "WorkManager status: [%s] running [%d] enqueued [%d] cancelled [%d] blocked [%d] failed [%d] succeeded " +
                            "[%d] total workers ",
                    running, enqueued, cancelled, blocked, failed, succeeded, amount);
        }
    }

    @Override
    public void cancel(Context context, UUID id) {
        printWorkersInfo(context);
        Log.d("com.cydalor.axmobility", "Cancelling work: " + id.toString());
        // Cancels only the given request; other work under the same tag is left alone.
        WorkManager.getInstance(context).cancelWorkById(id);
    }

    /**
     * {@inheritDoc}
     * <p>
     * If the WorkManager is already enqueued it will cancel previous ones
     */
    @Override
    public UUID enqueue(Context context,
                        TR69Event nextState,
                        String internalTaskTag,
                        int delaySeconds,
                        String bySyncTag,
                        Datamodel.Values values) {

        String workerTag = getWorkerTag(bySyncTag);
        // Counted under the tag built from bySyncTag, whereas clearScheduled looks up the tag
        // derived from the stored CPE and cancels running work as well as enqueued work.
        Info initialStatus = new Info(context, workerTag);
        Log.d("com.cydalor.axmobility", "Before enqueue:" + initialStatus.toString());
        if (initialStatus.enqueued > 0) {
            Log.d("com.cydalor.axmobility", "Need to clear enqueued workers before enqueue a new one");
            clearScheduled(context);
        }

        // DeferrableTask.doWork reads these two keys back: logtag for logging and event for the
        // TR69 event number.
        final Data.Builder inputDataBuilder = new Data.Builder()
                .putString("logtag", internalTaskTag)
                .putInt("event", nextState.getValue());

        if (values != null) {
            // Added after the fixed keys, so a value stored under logtag or event replaces them.
            inputDataBuilder.putAll(values.data());
        }

        final Data inputData = inputDataBuilder.build();
        final WorkManager workManager = WorkManager.getInstance(context);
        // The work waits until a network connection exists and the battery is not low, so it may
        // start well after delaySeconds.
        final Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresBatteryNotLow(true)
                .build();

        // Retries returned by doWork use exponential backoff with an 18000-second base.
        final OneTimeWorkRequest oneTimePeriodicWorkRequest =
                new OneTimeWorkRequest.Builder(DeferrableTask.class)
                        .addTag(workerTag)
                        .setInputData(inputData)
                        .setInitialDelay(delaySeconds, TimeUnit.SECONDS)
                        .setConstraints(constraints)
                        .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 18000L,
                                TimeUnit.SECONDS)
                        .build();

        workManager.enqueue(oneTimePeriodicWorkRequest);
        // Recorded only after enqueueing, for isStartingSoon; these statics are shared by every
        // instance and reset when the process restarts.
        Deferrable.delay = delaySeconds;
        Deferrable.timestamp = new Timestamp(System.currentTimeMillis());
        Log.d("com.cydalor.axmobility", "After enqueue:" + new Info(context, workerTag).toString());

        return oneTimePeriodicWorkRequest.getId();
    }

    @Override
    public TaskState getState(Context context, boolean withDetails) {
        Pair<UUID, Boolean> runningWorker = isRunning(context);

        // Means there is no running or enqueued work under the CPE's tag.
        if (runningWorker == null) {
            return TaskState.asNotFound(TaskType.DEFERRABLE);
        }

        return runningWorker.second
                ? TaskState.asRunning(TaskType.DEFERRABLE, runningWorker.first, withDetails)
                : TaskState.asEnqueued(TaskType.DEFERRABLE, runningWorker.first, withDetails);
    }

    @Override
    public void clearScheduled(final Context context) {
        printWorkersInfo(context);

        final WorkManager workManager = WorkManager.getInstance(context);
        final Future<List<WorkInfo>> workersFuture = workManager
                .getWorkInfosByTag(getWorkerTag(context));

        try {
            // Running work is cancelled too, not only enqueued work; a failed lookup is ignored.
            for (WorkInfo nextWorker : workersFuture.get()) {
                final WorkInfo.State nextWorkerState = nextWorker.getState();

                if (nextWorkerState == WorkInfo.State.RUNNING
                        || nextWorkerState == WorkInfo.State.ENQUEUED) {
                    this.cancel(context, nextWorker.getId());
                }
            }
        } catch (Exception e) {
            // No Op
        }
    }

    @Override
    public void monitor(Context context, TaskStateListener listener) {
        printWorkersInfo(context);
        WorkManager workManager = WorkManager.getInstance(context);
        Future<List<WorkInfo>> workersFuture = workManager.getWorkInfosByTag(getWorkerTag(context));
        List<WorkInfo> workers;

        try {
            workers = workersFuture.get();
            WorkInfo.State currentState = WorkInfo.State.CANCELLED;

            // Stops at the first running or enqueued entry. Otherwise currentState ends as the
            // last entry's state, or stays CANCELLED for an empty list.
            for (WorkInfo workInfo : workers) {
                currentState = workInfo.getState();
                if (currentState == WorkInfo.State.RUNNING ||
                        currentState == WorkInfo.State.ENQUEUED) {
                    break;
                }
            }

            if (currentState == WorkInfo.State.RUNNING) {
                listener.onRunning(context);
                return;
            }

            // Only enqueued work goes through the timing check; no active work is reported as
            // stopped.
            if (currentState == WorkInfo.State.ENQUEUED && isStartingSoon()) {
                listener.onStarting(context);
            } else {
                listener.onStopped(context);
            }
        } catch (Exception e) {
            // A failed lookup is reported the same way as no active work.
            listener.onStopped(context);
        }
    }

    private static String getWorkerTag(String bySyncTag) {
        // Example: cpe1 becomes cpe1.__axmobility_worker__.
        return String.format(Locale.getDefault(), "%s.%s", bySyncTag, "__axmobility_worker__");
    }

    private static Pair<UUID, Boolean> isRunning(Context context) {
        WorkManager workManager = WorkManager.getInstance(context);
        Future<List<WorkInfo>> workersFuture = workManager.getWorkInfosByTag(getWorkerTag(context));

        try {
            // Returns the first running or enqueued entry in list order, so an enqueued entry
            // listed before a running one is reported as enqueued.
            for (WorkInfo nextWorker : workersFuture.get()) {
                final WorkInfo.State nextWorkerState = nextWorker.getState();
                if (nextWorkerState == WorkInfo.State.RUNNING) {
                    return Pair.create(nextWorker.getId(), true);
                } else if (nextWorkerState == WorkInfo.State.ENQUEUED) {
                    return Pair.create(nextWorker.getId(), false);
                }
            }
        } catch (Exception e) {
            // No OP
        }

        return null;
    }

    private boolean isStartingSoon() {
        if (!AxMobility.isInitialized()) {
            return false;
        }

        // A zero delay counts as immediate; this also holds before any enqueue in this process.
        if (Deferrable.delay == 0) {
            return true;
        }

        long seconds = (new Timestamp(System.currentTimeMillis()).getTime()
                - Deferrable.timestamp.getTime()) / 1000;

        // Example: a 60 s delay enqueued 55 s ago leaves 5 s, under the 10 s threshold, so the
        // result is true. Once the delay has passed, the difference is negative and the result is
        // still true.
        return (Deferrable.delay - seconds) < 10;
    }

    private void printWorkersInfo(Context context) {
        final Info info = new Info(context, getWorkerTag(context));

        Log.d("com.cydalor.axmobility", info.toString());
    }

    /**
     * Returns the internal AXMobility worker tag that will be used to enqueue this work
     * using the {@link WorkManager}. The concatenation between the CPE specific worker tag
     * and an internal AXMobility tag generates a unique tag for each {@link CPE CPE}.
     */
    private static String getWorkerTag(Context context) {
        // Loads the CPE on every call, so each lookup follows the worker tag stored at that
        // moment.
        return getWorkerTag(CPE.loadCPE(context).getWorkerTag());
    }

    public static void clearOlderWorkersScheduled(Context context) {
        // Matches only work tagged with the bare suffix, not the per-CPE tags built by
        // getWorkerTag. Such work is cancelled directly, without the logging that cancel() does.
        Info initialStatus = new Info(context, "__axmobility_worker__");
        Log.d("com.cydalor.axmobility", "Older workers " + initialStatus.toString());
        final WorkManager workManager = WorkManager.getInstance(context);
        final Future<List<WorkInfo>> workersFuture = workManager
                .getWorkInfosByTag("__axmobility_worker__");

        try {
            for (WorkInfo nextWorker : workersFuture.get()) {
                final WorkInfo.State nextWorkerState = nextWorker.getState();

                if (nextWorkerState == WorkInfo.State.RUNNING
                        || nextWorkerState == WorkInfo.State.ENQUEUED) {
                    workManager.cancelWorkById(nextWorker.getId());
                }
            }
        } catch (Exception e) {
            // No Op
        }
    }
}
