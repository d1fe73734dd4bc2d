/*
 * Schedules one-off sync runs as exact wall-clock alarms that broadcast to PreciseTask, carrying
 * delay, event, tag, task id and values as intent extras. The enqueued task is recorded through
 * Process, and getState and monitor read that record back instead of asking the alarm service.
 * Every alarm uses the same intent target and request code 0, so a new enqueue replaces the
 * pending one and clearScheduled cancels it.
 */
package com.cydalor.axmobility.android.taskmanager;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.cydalor.axmobility.android.cpe.Datamodel;
import com.cydalor.axmobility.type.TR69Event;

import java.util.UUID;

/**
 * Task to execute a sync using one time exact alarm {@link android.app.AlarmManager}.
 */
public class Precise implements Task {

    @Override
    public UUID enqueue(Context context,
                        TR69Event nextState,
                        String internalTaskTag,
                        int delaySeconds,
                        String bySyncTag,
                        Datamodel.Values values) {
        // The id is generated here, not by the system, and is stored through Process so that
        // getState can report it.
        final UUID taskId = UUID.randomUUID();
        Intent intent = new Intent(context, PreciseTask.class);

        intent.putExtra("delay", delaySeconds);
        intent.putExtra("event", nextState.getValue());
        intent.putExtra("tag", internalTaskTag);
        intent.putExtra("taskId", taskId.toString());
        intent.putExtra("values", values);

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // FLAG_IMMUTABLE exists only from API 23, hence the branch; FLAG_UPDATE_CURRENT puts
            // the new extras into an existing matching PendingIntent.
            PendingIntent operation =
                    PendingIntent.getBroadcast(context,
                            0,
                            intent,
                            PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

            // Fires at the exact time even in Doze and wakes the device; the trigger is the
            // current time plus delaySeconds converted to milliseconds.
            alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    System.currentTimeMillis() + (delaySeconds * 1000),
                    operation
            );
        } else {
            PendingIntent operation =
                    PendingIntent.getBroadcast(context,
                            0,
                            intent,
                            PendingIntent.FLAG_UPDATE_CURRENT);

            alarmManager.setExact(
                    AlarmManager.RTC_WAKEUP,
                    System.currentTimeMillis() + (delaySeconds * 1000),
                    operation
            );
        }
        // Recorded after the alarm is set; getState and monitor rely on this record.
        Process.setEnqueued(context, TaskType.PRECISE, taskId, internalTaskTag, nextState, delaySeconds);

        return taskId;
    }

    private boolean isStartingSoon(ProcessInfo info) {
        // True when fewer than 10 seconds have passed since info.runTime. That includes a runTime
        // still in the future, where the difference is negative.
        long seconds = (System.currentTimeMillis() - info.runTime) / 1000;

        return seconds < 10;
    }

    @Override
    public void clearScheduled(Context context) {
        Intent intent = new Intent(context, PreciseTask.class);
        PendingIntent operation;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Intent matching ignores extras, so this bare intent with request code 0 finds the
            // PendingIntent built in enqueue and cancels its alarm.
            operation =
                    PendingIntent.getBroadcast(context,
                            0,
                            intent,
                            PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        } else {
            operation = PendingIntent.getBroadcast(context,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(operation);
    }

    @Override
    public void cancel(Context context, UUID id) {
        //This implementation assumes only one precise enqueued at the same time (so id is unused)
    }

    @Override
    public TaskState getState(Context context, boolean withDetails) {
        final ProcessInfo info = Process.getInfo(context);

        // A record for another task type, or no record at all, means there is no precise task.
        if (info.taskType != TaskType.PRECISE || info.notFound) {
            return TaskState.asNotFound(TaskType.PRECISE);
        }

        return info.isRunning
                ? TaskState.asRunning(TaskType.PRECISE, info.id, withDetails)
                : TaskState.asEnqueued(TaskType.PRECISE, info.id, withDetails);
    }

    @Override
    public void monitor(Context context, TaskStateListener listener) {
        final ProcessInfo info = Process.getInfo(context);

        if (info.taskType != TaskType.PRECISE || info.notFound) {
            listener.onStopped(context);
            return;
        }

        if (info.isRunning) {
            listener.onRunning(context);
            return;
        }

        // A task that is not running is reported as starting only when it is close to or past
        // runTime, and as stopped otherwise.
        if (isStartingSoon(info)) {
            listener.onStarting(context);
        } else {
            listener.onStopped(context);
        }
    }
}
