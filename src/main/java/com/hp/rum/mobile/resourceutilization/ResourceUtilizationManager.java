/*
 * Measures the app's battery drain and network traffic over one foreground session and reports
 * them together with the session length. init records the start time, the battery level and the
 * UID byte totals. handleBackground takes the differences and sends them in one message. Two
 * flags, shared with a charging receiver, mark a measurement as not relevant, and such a
 * measurement is sent as -1.
 */
package com.hp.rum.mobile.resourceutilization;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.TrafficStats;
import android.os.BatteryManager;

import com.hp.rum.mobile.rmactions.RMResourceUtilizationMsg;
import com.hp.rum.mobile.rmservice.EumMonitorServiceAPI;
import com.hp.rum.mobile.utils.RLog;

/**
 *
 * This class is responsible for collecting resource utilization of application during application session (
 * e.g network usage, battery usage)
 */
public class ResourceUtilizationManager {

    /**
     * Sent in place of the byte count when the start or end network reading failed.
     */
    public static final int NETWORK_MEASUREMENT_NOT_RELEVANT = -1;
    // flags for indication whether current measurements are relevant (e.g the battery is charging)
    private boolean isBatteryMeasurementRelevant = true;
    /**
     * Each init sets both flags back to true; setup failures, read failures and, for battery only,
     * the charging receiver can clear them.
     */
    private boolean isNetworkMeasurementRelevant = true;

    // contains initial battery level when application is coming to foreground
    private int batteryPowerAtSessionStart;
    // contains total usage for this session (difference between session beginning and session end)
    private int totalBatteryUsage;

    private long sessionStartTime;
    private long sessionDuration;

    /**
     * Sent in place of the percentage when charging was seen, the level was unreadable or battery
     * setup threw.
     */
    public static final int BATTERY_MEASUREMENT_NOT_RELEVANT = -1;

    // contains network usage at session start
    private long networkUsageAtSessionStart;
    // receiver registered by the last initBattery call, unregistered before registering a new one
    private PowerConnectionReceiver powerConnectionReceiver;
    // network usage during current session
    private long totalNetworkUsageForSession;
    /**
     * PowerConnectionReceiver clears the flag on this shared instance only, so an object made with
     * the public constructor never receives that signal.
     */
    private static ResourceUtilizationManager instance = new ResourceUtilizationManager();

    public static ResourceUtilizationManager getInstance() {
        return instance;
    }

    public ResourceUtilizationManager() {
        sessionDuration = 0;
    }

    /**
     * Can run again for each new foreground session; every call resets both flags, replaces the
     * start readings and replaces the battery receiver.
     */
    public void init(Application application) {
        RLog.log('d', "Starting resource utilization init");

        // save time in session beginning (for session duration calculation)
        sessionStartTime = System.currentTimeMillis();
        initBattery(application);
        initNetwork(application);
    }

    private void initNetwork(Application application) {
        try {
            isNetworkMeasurementRelevant = true;
            // Stores a running byte total so that the session value is a difference; any
            // exception, such as a failed package lookup, marks network as not relevant.
            networkUsageAtSessionStart = getCurrentNetworkUsage(application);
        } catch (Exception e) {
            isNetworkMeasurementRelevant = false;
            RLog.logErrorWithException("Error while getting network usage", e);
        }

    }

    /**
     * Returns the received plus transmitted bytes that TrafficStats reports for this app's UID.
     */
    private long getCurrentNetworkUsage(Application application) throws PackageManager.NameNotFoundException {
        ApplicationInfo appInfo = application.getPackageManager().getApplicationInfo(application.getPackageName(),
                PackageManager.GET_META_DATA);
        int appUid = appInfo.uid;

        long bytesSent = TrafficStats.getUidRxBytes(appUid) + TrafficStats.getUidTxBytes(appUid);
        return  bytesSent;
    }

    private void initBattery(Application application) {

        try {
            isBatteryMeasurementRelevant = true;
            IntentFilter iFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            // Unregisters the receiver from an earlier init, so repeated inits keep only one
            // receiver registered.
            if (powerConnectionReceiver != null) {
                try {
                    application.getApplicationContext().unregisterReceiver(powerConnectionReceiver);
                } catch (IllegalArgumentException notRegistered) {
                    // not registered on this context (any more): nothing to release
                }
                powerConnectionReceiver = null;
            }
            PowerConnectionReceiver receiver = new PowerConnectionReceiver();
            // ACTION_BATTERY_CHANGED is sticky, so registering returns the latest battery intent
            // at once, giving the start status and level. The receiver stays registered so it can
            // catch charging later.
            Intent batteryStatus = application.getApplicationContext().registerReceiver(receiver, iFilter);
            powerConnectionReceiver = receiver;

            int status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            boolean isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING ||
                    status == BatteryManager.BATTERY_STATUS_FULL;

            // check if device is plugged to power (in this case battery usage will be ignored)
            if (isCharging) {
                RLog.log('i', "device is plugged to charger, battery usage will not be measured");
                isBatteryMeasurementRelevant = false;
            } else {
                // The level is in units of EXTRA_SCALE; it is converted to a percentage only at
                // session end.
                int currentBatteryLevel = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                if (currentBatteryLevel == -1) {
                    RLog.log('i', "Cannot extract battery level, measurement will be ignored");
                    isBatteryMeasurementRelevant = false;
                    return;
                }

                batteryPowerAtSessionStart = currentBatteryLevel;
                RLog.log('d', "current battery level: %s", batteryPowerAtSessionStart);
            }

        } catch (Exception ex) {
            // Any failure here, including a null status intent, leaves battery marked as not
            // relevant.
            isBatteryMeasurementRelevant = false;
            RLog.logErrorWithException("Error while getting battery usage", ex);

        }
    }

    /**
     * Both usage calculations must run before the message is sent, because the message reads the
     * fields they set.
     */
    public void handleBackground(Application application) {

        // calculate session duration
        sessionDuration = System.currentTimeMillis() - sessionStartTime;
        RLog.log('d', "In handleBackground, session duration: %s", sessionDuration);


        calculateNetworkUsage(application);
        calculateBatteryUsage(application);

        sendResourceUtilizationMessage();

    }

    private void sendResourceUtilizationMessage() {

        RMResourceUtilizationMsg resourceMsg = new RMResourceUtilizationMsg();
        resourceMsg.setNetworkUsage(totalNetworkUsageForSession);
        resourceMsg.setBatteryUsage(totalBatteryUsage);
        resourceMsg.setSessionDuration(sessionDuration);

        EumMonitorServiceAPI.updateMsg(resourceMsg.getId(), resourceMsg);

        RLog.log('d', "Resource utilization Message:\n%s", resourceMsg.asString());

    }

    private void calculateBatteryUsage(Application application) {

        // This branch is taken when charging was seen at init or by the receiver, or when the
        // start level was unreadable.
        if (!isBatteryMeasurementRelevant) {
            totalBatteryUsage = BATTERY_MEASUREMENT_NOT_RELEVANT;
            return;
        }

        IntentFilter iFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // Passing a null receiver only fetches the sticky battery intent and registers nothing.
        Intent batteryStatus = application.getApplicationContext().registerReceiver(null, iFilter);

        int currentBatteryLevel = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        if (currentBatteryLevel == -1) {
            RLog.log('i', "Cannot extract battery level, measurement will be ignored");
            totalBatteryUsage = BATTERY_MEASUREMENT_NOT_RELEVANT;
            return;
        }

        // Defaults to 100 when the extra is missing, so the level is then treated as a percentage.
        int batteryMaxScale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, 100);

        RLog.log('d', "battery level at session end: %s, total scale: %s", currentBatteryLevel, batteryMaxScale);
        // With a start of 160, an end of 150 and a scale of 200, this gives (10*100)/200 = 5
        // percent. Integer division truncates the result, and a level that rose gives a negative
        // value.
        totalBatteryUsage = ((batteryPowerAtSessionStart - currentBatteryLevel) * 100) / batteryMaxScale;
    }

    private void calculateNetworkUsage(Application application) {

        try {
            if (!isNetworkMeasurementRelevant) {
                totalNetworkUsageForSession = NETWORK_MEASUREMENT_NOT_RELEVANT;
                return;
            }

            long sessionEndNetworkUsage = getCurrentNetworkUsage(application);
            // For example, 1,000,000 bytes at start and 1,250,000 at end give 250,000 for the
            // session.
            totalNetworkUsageForSession = (sessionEndNetworkUsage - networkUsageAtSessionStart);
        } catch (Exception e) {
            totalNetworkUsageForSession = NETWORK_MEASUREMENT_NOT_RELEVANT;
            RLog.logErrorWithException("Error while getting network usage", e);
        }

    }

    /**
     * broadcast receiver for checking battery charging state
     */
    public static class PowerConnectionReceiver extends BroadcastReceiver{

        /**
         * Runs on each battery broadcast while registered. Once charging or full is seen, the
         * session's battery figure is dropped, and only the next init turns it back on.
         */
        @Override
        public void onReceive(Context context, Intent intent) {

            // Are we charging / charged?
            int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            boolean isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING ||
                    status == BatteryManager.BATTERY_STATUS_FULL;

            if (isCharging) {
                RLog.log('i', "device was plugged to charger, battery usage will not be measured");
                instance.isBatteryMeasurementRelevant = false;
            }
        }
    }
}
