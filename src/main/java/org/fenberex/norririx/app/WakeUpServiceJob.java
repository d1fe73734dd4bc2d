/*
 * Schedules background work through WorkManager: periodic jobs keyed by an action name, one-time
 * jobs, and jobs built from an Intent, run by NorriRixWorker or NorriRixIntentWorker. Each kind
 * has three entry points. An OnMainThread method runs inline on the main looper and otherwise
 * posts to it, a Direct method only forwards, and a worker method checks hasActiveWork, builds
 * input with buildInputData and enqueues. One-time and intent work share the tag one_time_start_
 * plus the action, which hasActiveWork and cancelOneTimeWork match on. The enqueue and cancel
 * bodies catch every Throwable and only log it.
 */
package org.fenberex.norririx.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class WakeUpServiceJob {

    public CountDownLatch latch = new CountDownLatch(0);
    public String lastTag = null;

    /**
     * Enqueue unique work with specified action id. If a job with given action id exists, does nothing.
     * @param uniqueWorkAction Work identifier, new work will be enqueued only if a work with such id does not exists
     * @param repeatDelay How often workmanager should launch this task, ms
     */
    public static void enqueueIfAbsent(String uniqueWorkAction, long repeatDelay, Bundle params, Context context) {
        // Passing force false makes enqueueUniqueWork stop when work tagged with this action is
        // running or enqueued, and use the KEEP policy otherwise.
        enqueueUniqueWorkOnMainThread(uniqueWorkAction, repeatDelay, params, false, context);
    }

    /**
     * Runs enqueueUniqueWork at once when the caller is on the main looper. From any other thread,
     * including one with no looper, it posts the call, so the caller returns before anything is
     * enqueued.
     */
    public static void enqueueUniqueWorkOnMainThread(final String action, final long repeatDelay, final Bundle params, final boolean force, final Context context) {
        Handler mainHandler = new Handler(Looper.getMainLooper());

        boolean needPost = true;
        if (Looper.myLooper() != null && Looper.myLooper().equals(Looper.getMainLooper())) {
            needPost = false;
        }

        if (needPost == false) {
            enqueueUniqueWork(action, repeatDelay, params, force, context);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    enqueueUniqueWorkDirect(action, repeatDelay, params, force, context);
                }
            });
        }
    }

    public static void enqueueUniqueWorkDirect(String action,  long repeatDelay, Bundle params, boolean force, Context context) {
        enqueueUniqueWork(action, repeatDelay, params, force, context);
    }

    /**
     * The action serves as the unique work name, the tag and the action input entry, and the tag
     * is how hasActiveWork finds the job later. With force true the active check cannot block, and
     * REPLACE swaps any existing periodic work of that name for the new request. With force false,
     * active work ends the call early and KEEP also guards the enqueue.
     */
    public static void enqueueUniqueWork(String action,  long repeatDelay, Bundle params, boolean force, Context context) {
        try {
            WorkManager workManager = getWorkManager(context);

            boolean exists = false;

            // hasActiveWork also answers true when no WorkManager can be obtained, so a missing
            // manager counts as existing work here.
            if (hasActiveWork(action, context) && force == false) {
                BaseApplication.logInfo("WorkManager job already exists action=" + action);
                exists = true;
            }

            if (exists == false) {
                BaseApplication.logInfo("WakeUpServiceJob create action=" + action);

                Data inputData = buildInputData(params, action);

                // repeatDelay is read as milliseconds, and WorkManager raises periods below its
                // fifteen-minute minimum, so 60000 still runs about every fifteen minutes.
                PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(NorriRixWorker.class, repeatDelay, TimeUnit.MILLISECONDS)
                        .setInputData(inputData)
                        .addTag(action)
                        .build();

                if (force == true) {
                    workManager.enqueueUniquePeriodicWork(action, ExistingPeriodicWorkPolicy.REPLACE, request);
                } else {
                    workManager.enqueueUniquePeriodicWork(action, ExistingPeriodicWorkPolicy.KEEP, request);
                }
            }

        } catch (Throwable tx) {
            BaseApplication.logInfo("WakeUpServiceJob exception: " + tx);
        }
    }

    public static void enqueueOneTimeWorkImmediately(final String action, final Bundle params, final Context context) {
        enqueueOneTimeWorkOnMainThread(action, 0, 0, params, context);
    }

    /**
     * Uses the same main-looper routing as enqueueUniqueWorkOnMainThread: inline on the main
     * thread, posted otherwise.
     */
    public static void enqueueOneTimeWorkOnMainThread(final String action, final long startInterval, final long retryInterval, final Bundle params, final Context context) {
        Handler mainHandler = new Handler(Looper.getMainLooper());

        boolean needPost = true;
        if (Looper.myLooper() != null && Looper.myLooper().equals(Looper.getMainLooper())) {
            needPost = false;
        }

        if (needPost == false) {
            enqueueOneTimeWork(action, startInterval, retryInterval, params, context);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    enqueueOneTimeWorkDirect(action, startInterval, retryInterval, params, context);
                }
            });
        }
    }

    public static void enqueueOneTimeWorkDirect(String action, long startInterval, long retryInterval, Bundle params, Context context) {
        enqueueOneTimeWork(action, startInterval, retryInterval, params, context);
    }

    /**
     * One-time work is enqueued without a unique name, so the tag check through hasActiveWork
     * decides whether a second request for the same action is added. The tag carries the
     * one_time_start_ prefix while the input data keeps the bare action, and startInterval becomes
     * the initial delay in milliseconds.
     */
    public static void enqueueOneTimeWork(String action, long startInterval, long retryInterval, Bundle params, Context context) {
        try {
            WorkManager workManager = getWorkManager(context);

            // getWorkManager returns null when neither lookup nor initialization succeeds, and
            // throwing here sends that case to the catch below, where it is only logged.
            if (workManager == null) {
                throw new IllegalStateException("WorkManager is null");
            }

            boolean exists = false;

            if (hasActiveWork("one_time_start_" + action, context)) {
                BaseApplication.logInfo("WorkManager job already exists action=one_time_start_" + action);
                exists = true;
            }

            if (exists == false) {
                BaseApplication.logInfo("WakeUpServiceJob workmanager create action=one_time_start_" + action);

                Data inputData = buildInputData(params, action);

                OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(NorriRixWorker.class);

                builder.setInitialDelay(startInterval, TimeUnit.MILLISECONDS);

                builder.addTag("one_time_start_" + action);

                builder.setInputData(inputData);

                workManager.enqueue(builder.build());
            }

        } catch (Throwable exception) {
            BaseApplication.logInfo("WakeUpServiceJob exception: " + exception);
        }
    }


    public static void enqueueIntentWorkOnMainThread(final String action, final Intent intent, final Context context, final boolean force) {
        Handler mainHandler = new Handler(Looper.getMainLooper());

        boolean needPost = true;
        if (Looper.myLooper() != null && Looper.myLooper().equals(Looper.getMainLooper())) {
            needPost = false;
        }

        if (needPost == false) {
            enqueueIntentWork(action, intent, context, force);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    enqueueIntentWorkDirect(action, intent, context, force);
                }
            });
        }
    }

    public static void enqueueIntentWorkDirect(String action, Intent intent, Context context, boolean force) {
        enqueueIntentWork(action, intent, context, force);
    }

    /**
     * Wraps the intent's extras and metadata into input data for NorriRixIntentWorker.
     */
    public static void enqueueIntentWork(String action, Intent intent, Context context, boolean force) {
        try {
            WorkManager workManager = getWorkManager(context);

            if (workManager == null) {
                throw new IllegalStateException("WorkManager is null");
            }

            boolean exists = false;

            if (force == true && hasActiveWork("one_time_start_" + action, context)) {
                BaseApplication.logInfo("WorkManager job already exists action=one_time_start_" + action);
                exists = true;
            }

            if (exists == false) {
                BaseApplication.logInfo("WakeUpServiceJob workmanager create action=one_time_start_" + action);

                // The intent's extras become the input bundle, or a fresh bundle when there are
                // none. Action, data URI, type and package are added under intent_ keys, and
                // intent_data is set only when the intent has data. A null type or package matches
                // no instanceof check in buildInputData, so that key is absent from the work
                // input.
                Bundle b = intent.getExtras();

                if (b == null) {
                    b = new Bundle();
                }

                b.putString("intent_action", intent.getAction());

                if (intent.getData() != null) {
                    b.putString("intent_data", intent.getData().toString());
                }

                b.putString("intent_type", intent.getType());

                b.putString("intent_package", intent.getPackage());

                Data inputData = buildInputData(b, action);

                OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(NorriRixIntentWorker.class);

                // The action passed in only names the tag and the action input entry, while
                // intent_action carries the intent's own action.
                builder.setInitialDelay(10L, TimeUnit.MILLISECONDS);

                builder.addTag("one_time_start_" + action);

                builder.setInputData(inputData);

                workManager.enqueue(builder.build());
            }

        } catch (Throwable exception) {
            BaseApplication.logInfo("WakeUpServiceJob exception: " + exception);
        }
    }


    /**
     * Cancels every job tagged one_time_start_ plus the action, which covers work queued for that
     * action by both enqueueOneTimeWork and enqueueIntentWork. A null WorkManager ends in the
     * catch and is only logged.
     */
    public static void cancelOneTimeWork(String action, Context context) {
        try {
            getWorkManager(context).cancelAllWorkByTag("one_time_start_" + action);
        } catch (Throwable exception) {
            BaseApplication.logInfo("WakeUpServiceJob exception: " + exception);
        }
    }


    /**
     * Copies only String, Boolean, Double, Integer, Long and String[] values, so other types and
     * null values are left out. force and action are written after the loop and replace same-named
     * bundle entries. For example, bundle {action: x, n: 3} with action sync yields {n: 3, force:
     * true, action: sync}. force is true in every result, whatever the enqueue call was given.
     */
    public static Data buildInputData(Bundle b, String action) {
        Data.Builder builder = new Data.Builder();

        if (b != null) {
            for (String key : b.keySet()) {
                Object value = b.get(key);

                if (value instanceof String) {
                    builder.putString(key, (String) value);
                }

                if (value instanceof Boolean) {
                    builder.putBoolean(key, (Boolean) value);
                }

                if (value instanceof Double) {
                    builder.putDouble(key, (Double) value);
                }

                if (value instanceof Integer) {
                    builder.putInt(key, (Integer) value);
                }

                if (value instanceof Long) {
                    builder.putLong(key, (Long) value);
                }

                if (value instanceof String[]) {
                    builder.putStringArray(key, (String[]) value);
                }
            }
        }

        builder.putBoolean("force", true);

        builder.putString("action", action);

        return builder.build();
    }

    /**
     * Tries the existing singleton first; getInstance throws when nothing has initialized
     * WorkManager, and that throw is swallowed. It then initializes WorkManager with a default
     * Configuration and reads the singleton again. If that also fails it returns null, which
     * callers must expect.
     */
    public static WorkManager getWorkManager(Context context) {
        WorkManager result = null;

        try {
            result = WorkManager.getInstance();
        } catch (Throwable tx) {
            // ok
        }

        if (result == null) {
            try {
                Configuration configuration = new Configuration.Builder().build();

                WorkManager.initialize(context, configuration);

                result = WorkManager.getInstance();
            } catch (Throwable tx) {
                // ok
            }

            BaseApplication.logInfo("WorkManager getInstance() returned null, now: " + result);
        }

        return result;
    }

    /**
     * Reports whether any work carrying the given tag is RUNNING or ENQUEUED. A missing
     * WorkManager, a failed query or an interruption all answer true, which makes callers skip the
     * enqueue.
     */
    public static boolean hasActiveWork(String action, Context context) {
        boolean exists = false;

        WorkManager workManager = getWorkManager(context);
        if (workManager == null) {
            exists = true;
            return exists;
        }
        Future<List<WorkInfo>> statuses = workManager.getWorkInfosByTag(action);

        try {
            List<WorkInfo> workStatuses;
            // On the main thread the query waits at most 200 ms so the UI thread is not held,
            // while other threads block until WorkManager answers.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                workStatuses = statuses.get(200, TimeUnit.MILLISECONDS);
            } else {
                workStatuses = statuses.get();
            }

            for (WorkInfo s : workStatuses) {

                WorkInfo.State state = s.getState();
                // any running or enqueued work in the list counts
                exists = exists || state == (WorkInfo.State.RUNNING) || state == (WorkInfo.State.ENQUEUED);
            }
        } catch (ExecutionException e) {
            exists = true;
            e.printStackTrace();
        } catch (InterruptedException e) {
            exists = true;
            e.printStackTrace();
        } catch (TimeoutException e) {
            // A timeout leaves exists false, so the caller goes on to enqueue.
            BaseApplication.logInfo("TimeoutException in get statuses tag=" + action);
            e.printStackTrace();
        }

        return exists;
    }
}
