/*
 * Static helpers shared across the library: text and URL checks, a storage-cache factory, spring
 * animations, ad file paths, in-process ad-check broadcasts, preference accessors, network checks,
 * HTTP client setup and the opt-in/opt-out state transition. applyOptOutState needs its steps in
 * order. It stores the new state, then moves registration into dormancy or re-registration, then
 * schedules the ad and analytics job, and only then notifies the server. SessionState calls it
 * when a PermissionActivity is abandoned.
 */
package app.util2;

import app.config3.EnvironmentUrls;

import dorlaza.iu.com.amlibrary.cache.BaseStorageCache;
import dorlaza.iu.com.amlibrary.client.IUApp;
import dorlaza.iu.com.amlibrary.client.IUConfig;
import dorlaza.iu.com.amlibrary.config.AppStateManager;
import dorlaza.iu.com.amlibrary.data.Ad;
import dorlaza.iu.com.amlibrary.services.AdProcessorService;
import dorlaza.iu.com.amlibrary.services.RegistrationService;

import ad.dispatch.AdManager;
import ad.network.PersistentCookieJar;

import app.resources.drawables.StringResources;
import app.valmevan.DormantManager;
import app.job.scheduler.JobScheduleManager;
import app.registration.NetworkType;
import app.setup2.ConfigLoader;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.URLUtil;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import lib.iu.com.exception.AdLibException;

import java.io.File;
import java.net.InetAddress;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;

/**
 * Static helpers. All preference accessors use the private "IU_DORLAZA" file, which SessionState
 * also reads.
 */
public class AppHelper {

    public static boolean isPhoneNumber(String value) {
        // The whole string must consist of digits, spaces and the symbols @ . + # * - with at
        // least one character. For example "+1 555-0100" passes, while "555a" and "" fail.
        if (!Pattern.compile("^[0-9@.+# *-]+$").matcher(value).matches()) {
            return (false);
        } else {
            return (true);
        }
    }

    public static boolean isEmptyString(String value) {
        // Null, "", whitespace-only text and the literal "null" all count as empty. The check is
        // case-sensitive, so "NULL" is not empty.
        return (null == value
                || value.equals("")
                || value.trim().length() == 0
                || value.equals("null"));
    }

    public static boolean isNotEmpty(final String str) {
        return (!isEmptyString(str));
    }

    public static boolean isWritableDirectory(File path) {
        // A path that exists but is a file, or that is not both readable and writable, is
        // rejected.
        return path.exists() && path.isDirectory() && path.canRead() && path.canWrite();
    }

    public static BaseStorageCache createStorageCache(Context context, BaseStorageCache.CacheStrategy strategy, String rootDirName) throws BaseStorageCache.StorageAvailabilityError {
        // The first strategy keeps files in external app storage, the second in internal storage
        switch (strategy.ordinal()) {
            case 0:
                return new ExternalStorageCache(context, rootDirName);

            case 1:
                return new InternalStorageCache(context, rootDirName);

            default:
                return null;
        }
    }

    public static SpringAnimation createAnimator(View view, DynamicAnimation.ViewProperty property, float finalPosition, float stiffness, float damping) {
        // The animation is configured but not started; the caller starts it.
        SpringAnimation springAnimation = new SpringAnimation(view, property);
        SpringForce springForce = new SpringForce(finalPosition);
        springForce.setStiffness(stiffness);
        springForce.setDampingRatio(damping);
        springAnimation.setSpring(springForce);
        return springAnimation;
    }

    public static boolean isGifAd(Ad ad) throws AdLibException {
        String videoUrl = AppHelper.getFileName(ad.getVideoURL());
        return videoUrl != null && videoUrl.endsWith(".gif");
    }

    public static String buildAdPath(Ad ad) {
        // An ad id of 12 and an id of 7 give "/.iu/12_7/".
        String fileName = ad.getAdId() + "_" + ad.getId();
        return "/.iu/" + fileName + "/";
    }

    public static String getFileName(String url) throws AdLibException {
        if (URLUtil.isValidUrl(url)) {
            Uri uri = Uri.parse(url);
            uri = uri.buildUpon().clearQuery().build();
            String videoFileName = uri.toString().substring(uri.toString().lastIndexOf("/") + 1);

            if (isNotEmpty(videoFileName)) {
                return videoFileName;
            }
        }

        throw new AdLibException("File name is Null");
    }

    public static boolean isUnknownFileName(String url) throws AdLibException {
        // A name that getFileName cannot extract counts as unknown, as does a name equal, ignoring
        // case, to the exception's message text.
        try {
            return getFileName(url).equalsIgnoreCase("File name is Null");
        } catch (AdLibException e) {
            return true;
        }
    }

    public static float getScreenHeight(Activity activity) {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        // The height is read from the default display of the activity's window manager and is in
        // pixels.
        activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

        return (float) displaymetrics.heightPixels;
    }

    public static boolean isOnMobileData(Context context) {
        // Requires both a reachable network, including isInternetAvailable's host-lookup fallback,
        // and an active connection of mobile type.
        if (AppHelper.isInternetAvailable(context) && AppHelper.getActiveNetworkType(context) == NetworkType.TYPE_MOBILE) {
            return true;
        }

        return false;
    }

    public static void sendAdCheckStatus(Context context, IUApp.AdStatus state) {
        // Each ad-check broadcast uses this action and a status extra, is limited to the app's own
        // package and goes through LocalBroadcastManager, so only receivers in this process get
        // it. The variants below add a reference, a message or an action-performed extra.
        Intent intent = new Intent("com.iu.response.adcheck");
        intent.setPackage(context.getPackageName());
        intent.putExtra("ADCHECK_STATUS", state.toString());
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public static void sendAdCheckStatusWithReference(Context context, IUApp.AdStatus state, long reference) {
        Intent intent = new Intent("com.iu.response.adcheck");
        intent.setPackage(context.getPackageName());
        intent.putExtra("ADCHECK_STATUS", state.toString());
        intent.putExtra("ADCHECK_REFERENCE", reference);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public static void sendAdCheckMessage(Context context, IUApp.AdStatus state, String message) {
        Intent intent = new Intent("com.iu.response.adcheck");
        intent.setPackage(context.getPackageName());
        intent.putExtra("ADCHECK_STATUS", state.toString());
        intent.putExtra("ADCHECK_MSG", message);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public static void sendAdCheckResult(Context context, IUApp.AdStatus state, boolean actionPerformed) {
        Intent intent = new Intent("com.iu.response.adcheck");
        intent.setPackage(context.getPackageName());
        intent.putExtra("ADCHECK_STATUS", state.toString());
        intent.putExtra("ACTION_PERFORMED", actionPerformed);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public static void syncDeviceUsage(Context context, long time) {
        // This is one-shot: the needed flag is cleared and the time recorded, and nothing more
        // happens until the flag is set again.
        if (AppStateManager.isDeviceUsageSynchNeeded(context)) {
            AppStateManager.markDeviceUsageSynchNeeded(context, false);
            AppStateManager.setLastDeviceUsageSynced(context, time);
        }
    }

    public static void putIntPreference(Context context, String Key, int value) {
        // Mode 0 is Context.MODE_PRIVATE. apply() writes to disk in the background, so an
        // immediate read sees the new value in memory even though it may not be saved yet.
        SharedPreferences settings = context.getSharedPreferences("IU_DORLAZA", 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(Key, value);
        editor.apply();
    }

    public static void putLongPreference(Context context, String Key, long value) {
        SharedPreferences settings = context.getSharedPreferences("IU_DORLAZA", 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putLong(Key, value);
        editor.apply();
    }

    public static void putStringPreference(Context context, String Key, String value) {
        SharedPreferences settings = context.getSharedPreferences("IU_DORLAZA", 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(Key, value);
        editor.apply();
    }

    public static void putBooleanPreference(Context context, String Key, boolean value) {

        // Unlike the other writers, this one ignores a null context instead of failing on it.
        if(context == null)
            return;

        SharedPreferences settings = context.getSharedPreferences("IU_DORLAZA", 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(Key, value);
        editor.apply();
    }

    public static String getStringPreference(Context context, String Key) {
        SharedPreferences settings = context.getSharedPreferences("IU_DORLAZA", 0);
        // Missing keys read as "" here, as -1 for ints and longs and as false for booleans, so a
        // stored -1 or false cannot be told apart from an absent key.
        return settings.getString(Key, "");
    }

    public static String getStringPreferenceOr(Context context, String Key, String defaultStr) {
        SharedPreferences settings = context.getSharedPreferences("IU_DORLAZA", 0);
        return settings.getString(Key, defaultStr);
    }


    public static int getIntPreference(Context context, String Key) {
        SharedPreferences settings = context.getSharedPreferences("IU_DORLAZA", 0);
        return settings.getInt(Key, -1);
    }

    public static long getLongPreference(Context context, String Key) {
        SharedPreferences settings = context.getSharedPreferences("IU_DORLAZA", 0);
        return settings.getLong(Key, -1);
    }

    public static boolean getBooleanPreference(Context context, String Key) {
        SharedPreferences settings = context.getSharedPreferences("IU_DORLAZA", 0);
        return settings.getBoolean(Key, false);
    }

    public static boolean getBooleanPreferenceOr(Context context, String Key, boolean defaultValue) {
        SharedPreferences settings = context.getSharedPreferences("IU_DORLAZA", 0);
        return settings.getBoolean(Key, defaultValue);
    }

    public static NetworkType getActiveNetworkType(Context context) {
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = null;

        if (connMgr != null) {
            activeNetworkInfo = connMgr.getActiveNetworkInfo();
        }

        // Only Wi-Fi and mobile connections are mapped. Other connected types, such as Ethernet,
        // return NONE, as does having no connection.
        if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
            switch (activeNetworkInfo.getType()) {
                case ConnectivityManager.TYPE_WIFI:
                    return NetworkType.TYPE_WIFI;
                case ConnectivityManager.TYPE_MOBILE:
                    return NetworkType.TYPE_MOBILE;
            }
        }

        return NetworkType.NONE;
    }

    public static boolean isInternetAvailable(Context context) {
        boolean status = false;

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = null;
        if (cm != null) {
            netInfo = cm.getActiveNetworkInfo();
        }

        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            status = true;
        }

        if (!status) {

            try {
                InetAddress ipAddress = InetAddress.getByName(EnvironmentUrls.onBackend("http://google.com").split("://")[1].split(":")[0]);
                status = ipAddress.getHostAddress().equals("") ? true : false;
                status = !status;
            } catch (Exception e) {
                // Host lookup failed; the device is treated as offline
            }
        }

        return status;
    }

    /**
     * isDelayUntilTermNView holds back only the final server opt-out call; local state and jobs
     * are updated either way.
     */
    public static void applyOptOutState(Context context, boolean isOptedIn, boolean isDelayUntilTermNView, String message) {

        IUConfig.OptInMode optInType = ConfigLoader.getOptInType(context);
        int currentState = AppStateManager.getOptOutUserStateInt(context);
        int newState;
        // State 0 opts the user out, 1 opts in, -1 leaves the stored state unchanged
        if (isOptedIn) {
            newState = 1;
        } else {
            // The state is chosen by the ordinal of the configured opt-in mode: the first two
            // modes give 0, the third gives 2 and any other gives -1. Opting in gives 1 whatever
            // the mode.
            switch (optInType.ordinal()) {
                case 0:
                case 1:
                    newState = 0;
                    break;
                case 2:
                    newState = 2;
                    break;
                default:
                    newState = -1;
                    break;
            }
        }

        // Every state except -1 is stored and marks an opt-out request.
        if (newState != -1) {
            AppStateManager.setOptOutUserStateInt(context, newState);

            AppStateManager.setOptOutRequested(context, true);

            // Opting out makes the device dormant, stops ad fetching and flags an alarm reset.
            if (newState == 0) {
                AppStateManager.setRegistrationStatus(context, AppStateManager.RegistrationState.DORMANT_OPTOUT);
                AppStateManager.setAlarmResetNeeded(context, true);
                AdManager.stopFetchTimer(context);
                DormantManager.enterDormantState(context);
            } else if (newState == 1) {
                // Opting in re-registers a device only if it is currently dormant or dormant after
                // an opt-out. It clears cookies and restarts registration from ID_GENERATED.
                String strRegistered = AppStateManager.getRegistrationStatus(context);
                if (strRegistered.equalsIgnoreCase(AppStateManager.RegistrationState.DORMANT.toString()) ||
                        strRegistered.equalsIgnoreCase(AppStateManager.RegistrationState.DORMANT_OPTOUT.toString())) {

                    AppStateManager.clearCookies(context);
                    AppStateManager.setRegistrationStatus(context, AppStateManager.RegistrationState.ID_GENERATED);

                    AdManager.registerDevice(context);
                }
            }
        }

        // States 0 and 2 both schedule the job that updates ads and analytics for the opt-out.
        if (newState == 2 || newState == 0) {
            JobScheduleManager mJobScheduleManager = new JobScheduleManager();
            mJobScheduleManager.startService(context, "AD_PROCESS", AdProcessorService.Action2.OPT_OUT_UPDATE_ADS_AND_ANALYTICS.toString(), null);
        }

        // The server is called only on a real change. A stored 1 and a new 0 call AdManager.optOut
        // with the message; a stored 0 and a new 0 do not.
        if (newState > -1 && newState != currentState) {
            if (!isDelayUntilTermNView) {

                AppStateManager.setOptOutRequested(context, true);
                AdManager.optOut(context, message);
            }
        }
    }

    public static OkHttpClient buildHttpClient(Context context) {
        // The read timeout is 5 * 60 * 3 = 900 seconds (15 minutes) and the connect timeout is 30
        // seconds. Cookies persist through PersistentCookieJar.
        return new OkHttpClient.Builder()
                .readTimeout(5 * 60 * 3, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .cookieJar(new PersistentCookieJar(context))
                .build();

    }

    public static String getGeofenceErrorMessage(Context context, int errorCode) {
        Resources resources = context.getResources();
        // Codes 1001 and 1002 map to the matching geofence resource strings; every other code gets
        // the not-available text.
        switch (errorCode) {
            case 1001:
                return resources.getString(StringResources.geofence_too_many_geofences);
            case 1002:
                return resources.getString(StringResources.geofence_too_many_pending_intents);
            default:
                return resources.getString(StringResources.geofence_not_available);
        }
    }

    public static void checkPhoneNumberApi(Context context) {

        String strRegistered = AppStateManager.getRegistrationStatus(context);

        // Nothing happens unless the device is REGISTERED. In that case the preference flag
        // decides between scheduling the phone-number registration job and recording "Success"
        // directly.
        if (strRegistered.equalsIgnoreCase(AppStateManager.RegistrationState.REGISTERED.toString())) {
            if (AppHelper.getBooleanPreference(context, "PREF_CALL_PHONE_NUMBER_API")) {
                JobScheduleManager mJobScheduleManager = new JobScheduleManager();
                mJobScheduleManager.startService(context, "REGISTER", RegistrationService.Action2.PHONE_NO.toString(), null);
            } else {
                AppStateManager.setPhoneNumberApiResultStatus(context, "Success");
            }
        }

    }

}
