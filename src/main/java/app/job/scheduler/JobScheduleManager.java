/*
 * Schedules and cancels JobScheduler jobs that all run PostOreoJobService under fixed job IDs, and
 * can also run a registered service's work directly on a background task. scheduleJobs sets up the
 * main periodic trigger and two one-shot jobs, then a separate refresh job that needs charging.
 * Both choices depend on the user's opt state, the dormancy flag and the stored timer seconds.
 * isJobScheduled also acts as a reset point: when AppStateManager flags an alarm reset, it cancels
 * the matching pending job and reports it absent, so the caller schedules it again. A successful
 * periodic schedule then clears that flag.
 */
package app.job.scheduler;

import dorlaza.iu.com.amlibrary.config.AppStateManager;
import dorlaza.iu.com.amlibrary.services.PostOreoJobService;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.Iterator;
import java.util.List;

import app.permission.PermissionUtils2;
import app.service.registry.ServiceRegistry;

import lib.iu.com.service.AsyncService;

public class JobScheduleManager {

    /**
     * Job IDs passed to JobScheduler; they must stay distinct, because pending jobs are matched
     * and cancelled by ID alone.
     */
    private static final int POST_OREO_TRIGGER = 543219876;
    private static final int POST_OREO_TRIGGER_REFRESH = 543215876;
    private static final int OREO_SERVICE_RESTART_ONE_SHOT = 543216986;
    private static final int ADVANCE_DELETE_24_HR = 543217986;
    private static final int POST_OREO_TRIGGER_ACCELERATED_TIMER = 543219896;

    /**
     * SharedPreferences file and keys holding the periodic interval, in seconds, for the dormant
     * and normal states.
     */
    private static final String SP_TAG = "IU_DORLAZA";
    private static final String PREF_DORMANT_TIMER_SECONDS = "PREF_DORMANT_TIMER_SECONDS";
    private static final String PREF_OREO_TRIGGER_TIMER = "PREF_OREO_TRIGGER_TIMER";

    /**
     * Values returned by AppStateManager.getOptOutUserStateInt: 0 cancels the job, -1 forces a
     * 15-minute interval, and any other value uses the stored timer.
     */
    private static final int OPTINT_STATE_FALSE = 0;
    private static final int OPTINT_STATE_INVALID = -1;

    /**
     * Unknown keys do nothing. The registered class needs a public no-argument constructor and
     * must extend AsyncService; otherwise the exception is caught and only its stack trace is
     * printed.
     */
    public void startService(Context context, String _class, String action, Bundle bundle) {

        Class cls = ServiceRegistry.services.get(_class);
        try {
            if (cls != null) {
                Intent service = new Intent(context, cls);
                AsyncService asyncTask = (AsyncService) cls.newInstance();
                service.setAction(action);
                if(bundle != null) {
                    service.putExtras(bundle);
                }
                // Runs the service's work on its own task instead of starting it through the framework
                asyncTask.appContext = context.getApplicationContext();
                asyncTask.new ServiceTask().execute(new Intent[]{service});
            }
        } catch (Exception ex) {
            String message = "Exception occurred "+ex.getMessage();
            ex.printStackTrace();
        }
    }

    /**
     * Each block acts only if its job is not already pending. Repeated calls therefore leave
     * existing jobs alone, unless a reset flag makes isJobScheduled cancel them first.
     */
    public void scheduleJobs(Context context) {

        boolean _jobScheduled = isJobScheduled(context, POST_OREO_TRIGGER);
        int PREF_TIMER = -1;

        if (!_jobScheduled) {
            /* Schedule periodic jobs */
            boolean isDormant = AppStateManager.isDormant(context);
            int _userOptState = AppStateManager.getOptOutUserStateInt(context);

            if (_userOptState == OPTINT_STATE_FALSE) {
                cancelJob(context, POST_OREO_TRIGGER);
            } else {
                // Dormant devices read PREF_DORMANT_TIMER_SECONDS and others read
                // PREF_OREO_TRIGGER_TIMER; both default to -1 when unset.
                PREF_TIMER = isDormant ? context.getSharedPreferences(SP_TAG, Context.MODE_PRIVATE).getInt(PREF_DORMANT_TIMER_SECONDS, -1) :
                        context.getSharedPreferences(SP_TAG, Context.MODE_PRIVATE).getInt(PREF_OREO_TRIGGER_TIMER, -1);

                // An opt state of -1 ignores the stored value: 15 * 60 = 900 seconds, which
                // becomes 900000 ms in schedulePeriodicJob.
                int timer = _userOptState == OPTINT_STATE_INVALID ?
                        15 * 60 : PREF_TIMER;

                schedulePeriodicJob(context, timer, POST_OREO_TRIGGER);

                // The one-shot jobs are only attempted when the main trigger was not already
                // pending, and scheduleOneShotJob skips any that are.
                scheduleOneShotJob(context,OREO_SERVICE_RESTART_ONE_SHOT);

                scheduleOneShotJob(context,ADVANCE_DELETE_24_HR);
            }
        }

        // The state is read again because the first block may have been skipped; the refresh job
        // is checked separately from the main trigger.
        boolean isDormant = AppStateManager.isDormant(context);
        int _userOptState = AppStateManager.getOptOutUserStateInt(context);
        boolean _isJObrefresh = isJobScheduled(context, POST_OREO_TRIGGER_REFRESH);

        if (!_isJObrefresh) {
            if (_userOptState == OPTINT_STATE_FALSE) {
                cancelJob(context, POST_OREO_TRIGGER_REFRESH);
            } else {
                PREF_TIMER = isDormant ? context.getSharedPreferences(SP_TAG, Context.MODE_PRIVATE).getInt(PREF_DORMANT_TIMER_SECONDS, -1) :
                        context.getSharedPreferences(SP_TAG, Context.MODE_PRIVATE).getInt(PREF_OREO_TRIGGER_TIMER, -1);

                int timer = _userOptState == OPTINT_STATE_INVALID ?
                        15 * 60 : PREF_TIMER;
                // For this ID only, schedulePeriodicJob adds a charging requirement.
                schedulePeriodicJob(context, timer, POST_OREO_TRIGGER_REFRESH);
            }
        }
    }

    /**
     * Returns false for a null scheduler or when no job matches. With a reset flagged, a match is
     * cancelled and false is returned; the flag itself is not cleared here.
     */
    public static boolean isJobScheduled(Context context, int JOB_ID) {
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        boolean exists = false;

        boolean _isAlarmResetNeeded = AppStateManager.isAlarmResetNeeded(context);
        if (scheduler != null) {
            List<JobInfo> jobInfo_List = scheduler.getAllPendingJobs();
            Iterator<JobInfo> iterator = jobInfo_List.iterator();

            while (iterator.hasNext()) {
                JobInfo info = iterator.next();
                if (info.getId() == JOB_ID) {
                    if (_isAlarmResetNeeded) {
                        scheduler.cancel(JOB_ID);
                    } else {
                        exists = true;
                    }
                    // JobScheduler keeps one pending job per ID, so the first match is the only
                    // one.
                    break;
                }
            }
        }
        String message = "Job has been scheduled: " + exists;
        return exists;
    }

    /**
     * If the job is already pending, nothing changes, including the stored start time.
     */
    public void scheduleAcceleratedTimer(Context context) {
        boolean isAccelerateTimerStarted = isJobScheduled(context, POST_OREO_TRIGGER_ACCELERATED_TIMER);

        if (isAccelerateTimerStarted) {
            return;
        } else {
            int seconds = AppStateManager.getAcceleratedTimer(context);
            schedulePeriodicJob(context, seconds, POST_OREO_TRIGGER_ACCELERATED_TIMER);
            AppStateManager.saveSystemTimeOnStartOfAcceleratedTimer(context, System.currentTimeMillis());
        }
    }

    public final void schedulePeriodicJob(Context context, int seconds, int JOB_ID) {
        ComponentName componentName = new ComponentName(context, PostOreoJobService.class);

        // The multiplication is done in int, so inputs above 2147483 seconds wrap around; for
        // example 900 seconds gives 900000 ms.
        int timeInterval = seconds * 1000;

        // When PermissionUtils2.isLollipopOrLater returns false, nothing is scheduled and the
        // reset flag is left as it was.
        if (PermissionUtils2.isLollipopOrLater()) {
            // The job is persisted across device reboots and runs on any network connection.
            JobInfo.Builder builder = new JobInfo.Builder(JOB_ID, componentName)
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                    .setPersisted(true)
                    .setPeriodic(timeInterval);

            if (JOB_ID == POST_OREO_TRIGGER_REFRESH) {
                builder.setRequiresCharging(true);
            }

            JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);

            if (scheduler != null) {
                // Scheduling an ID that is already pending replaces that job. Only a successful
                // result logs and clears the alarm-reset flag.
                if(scheduler.schedule(builder.build()) == JobScheduler.RESULT_SUCCESS) {
                    AppStateManager.saveUserLog(context, "JobService job scheduled successfully");
                    AppStateManager.setAlarmResetNeeded(context, false);
                }
            }
        }
    }


    /**
     * With no period or delay set, the job runs once when a network is available. Unlike the
     * periodic path, it never clears the reset flag.
     */
    public void scheduleOneShotJob(Context context,int JOB_ID) {
        ComponentName componentName = new ComponentName(context, PostOreoJobService.class);

        if (isJobScheduled(context, JOB_ID)) {
            return;
        }

        if (PermissionUtils2.isLollipopOrLater()) {
            JobInfo.Builder builder = new JobInfo.Builder(JOB_ID, componentName)
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                    .setPersisted(true);
            JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);

            if (scheduler != null) {
                if (scheduler.schedule(builder.build()) == JobScheduler.RESULT_SUCCESS) {
                    AppStateManager.saveUserLog(context, "JobService job scheduled successfully");
                }
            }
        }
    }

    public void cancelJob(Context context, int JOB_ID) {
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (scheduler != null) {
            // Cancelling an ID that has no pending job has no effect.
            scheduler.cancel(JOB_ID);
            String message = "Job Id: " + JOB_ID;
        }
    }
}
