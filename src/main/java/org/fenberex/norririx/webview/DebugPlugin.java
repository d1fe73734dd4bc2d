/*
 * A Cordova plugin that lets the web layer trigger debug operations by action name: wiping app
 * data and profiles, requesting server updates, collecting and streaming logs, switching between
 * draft and published profiles, and toggling debug preferences. executeAction dispatches on the
 * action string and delegates to helper methods. In test builds, a registered DebugHook receives
 * the uninstall intent, the forget-me payload and profile-update notices, and for uninstall and
 * forget-me it takes the place of the real effect. The public manager fields are dereferenced
 * directly, so they must be assigned before any action that uses them runs.
 */
package org.fenberex.norririx.webview;

import android.content.Intent;
import android.net.Uri;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaArgs;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.norririx.app.AppAwareActivity;
import org.fenberex.norririx.app.BaseApplication;
import org.fenberex.norririx.app.InjectingRef;
import org.fenberex.norririx.company.CompanyProfileManager;
import org.fenberex.norririx.company.WellknownManager;
import org.fenberex.norririx.netconnection.NetConnection;
import org.fenberex.norririx.phone.PhoneManager;
import org.fenberex.norririx.phone.PhoneUtils;
import org.fenberex.norririx.userdata.ConfigurationDataManager;
import org.fenberex.norririx.userdata.UserDataManager;
import org.fenberex.norririx.util.FileUtils;
import org.fenberex.norririx.util.ITypedCallback;
import org.fenberex.norririx.util.PrefetchManager;
import org.fenberex.norririx.util.Utils;
import org.fenberex.norririx.util.ZipCacheManager;

import app.company.profile.CompanyProfile;
import app.http.HttpMethod;
import app.http.HttpRequest2;
import app.net.response.JsonObjectParser;
import app.device.info.DeviceIdentity;

public class DebugPlugin extends PlatformPlugin {
    public NetConnection netConnection = NetConnection.getInstance(app);
    /**
     * The hook is consulted only when BaseApplication.IS_TEST is set. With a hook present,
     * uninstall and forgetMe hand it their intent or payload instead of acting, and resetAppData
     * skips finishing activities.
     */
    @Deprecated
    public DebugHook debugHook;

    /**
     * Set by subscribeToLogs and read by the log callback. A later subscription replaces it, so
     * log lines go only to the newest subscriber.
     */
    public String logsCallbackId;
    public UserDataManager userDataManager;
    public CompanyProfileManager companyProfileManager;
    public PhoneUtils phoneUtils;
    public PhoneManager phoneManager;

    @Override
    public ExecutionMode executeAction(String action, CordovaArgs data, final CallbackContext callbackContext,
                                       boolean disabled) throws JSONException {
        // Order matters here: forgetMe reports the device first, then resetAppData(false) wipes
        // files and reinitializes caches without closing activities. The first-launch flag and
        // contacts are handled next, and finishAll closes everything last.
        if ("clearProfiles".equals(action)) {
            forgetMe();

            resetAppData(false);

            callbackContext.success();

            companyProfileManager.setFirstLaunch(false);

            removeContactsAndReport(callbackContext);

            AppAwareActivity.finishAll(app);
        } else if ("updateProfiles".equals(action)) {
            // The {"cmd":"update","profiles":[names]} object is built only for the debug hook. The
            // same name array is passed on to requestProfileUpdates.
            JSONObject forBaseJS = new JSONObject();

            forBaseJS.put("cmd", "update");

            JSONArray array;

            Iterable<CompanyProfile> profiles = companyProfileManager.getAllProfiles();

            array = new JSONArray();
            for (CompanyProfile profile : profiles) {
                array.put(profile.getName());
            }

            forBaseJS.put("profiles", array);

            if (BaseApplication.IS_TEST && debugHook != null) debugHook.onProfilesUpdated(forBaseJS);

            companyProfileManager.requestProfileUpdates(array, true, true, false);

            callbackContext.success();
        } else if ("removeProfile".equals(action)) {
            String id = data.optString(0);
            companyProfileManager.removeProfile(id);
        } else if ("clearApplicationData".equals(action)) {
            clearApplicationData();

            callbackContext.success();
        }  else if ("startCollectingLogs".equals(action)) {
            BaseApplication.enableFileLogging(app, 1000 * 1000L);
        } else if ("endCollectingLogs".equals(action)) {
            sendLogsAndDisableLogging();
        } else if ("subscribeToLogs".equals(action)) {
            logsCallbackId = callbackContext.getCallbackId();

            // Each log line reaches the web layer as an OK result sent to the stored callback id.
            BaseApplication.setLogsCallback(new ITypedCallback<String>() {
                @Override
                public void onSucceed(String result) {
                    if (result != null && result.startsWith("WebConsole:")) return; //ignore messages from webapp itself
                    PluginResult pluginResult = new PluginResult(PluginResult.Status.OK, result);
                    // Keeping the callback lets the same JavaScript callback receive every later
                    // log line instead of only the first one.
                    pluginResult.setKeepCallback(true);
                    webView.sendPluginResult(pluginResult, logsCallbackId);
                }
            });

            // ASYNC signals that the result will come through the kept callback rather than right
            // away.
            return ExecutionMode.ASYNC;
        } else if ("unsubscribeFromLogs".equals(action)) {
            BaseApplication.removeLogsCallback();

            return ExecutionMode.SYNC;
        } else if ("setISOCountryDebug".equals(action)) {
            String iso = data.optString(0);
            phoneUtils.setDebugIsoCountry(iso);
            callbackContext.success();
        } else if ("getISOCountryDebug".equals(action)) {
            callbackContext.success(phoneUtils.getSimCountryIso2());
        } else if ("uninstall".equals(action)) {
            // The delete intent is built and started on the UI thread. success is reported
            // straight away, before the runnable has run.
            cordova.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Uri packageUri = Uri.parse("package:lucy.me");
                    final Intent intent = new Intent(Intent.ACTION_DELETE, packageUri);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (BaseApplication.IS_TEST) {
                        if (debugHook != null) debugHook.onUninstall(intent);
                    } else {
                        app.startActivity(intent);
                    }
                }
            });

            callbackContext.success();
        } else if ("forgetMe".equals(action)) {
            forgetMe();

            callbackContext.success();
        } else if ("removeNorriRixContacts".equals(action)) {
            removeContactsAndReport(callbackContext);
        } else if ("sendPhoneUpdate".equals(action)) {
            userDataManager.requestUpdate(true);

            callbackContext.success();
        } else if ("sendWellknownUpdate".equals(action)) {
            InjectingRef.getManager(app).get(WellknownManager.class).requestUpdate(true);

            callbackContext.success();
        } else if ("sendConfigDataManagerUpdate".equals(action)) {
            InjectingRef.getManager(app).get(ConfigurationDataManager.class).requestUpdate(true);

            callbackContext.success();
        } else if ("useDraftProfiles".equals(action)) {
            // The argument means "keep data", so it is negated. With no argument, optBoolean gives
            // false: usePublishedProfiles() clears the data, while usePublishedProfiles(true)
            // keeps it.
            final boolean shouldClearApplicationData = !data.optBoolean(0);
            setProfileVersion(true,  shouldClearApplicationData);
            callbackContext.success();
        } else if ("usePublishedProfiles".equals(action)) {
            final boolean shouldClearApplicationData = !data.optBoolean(0);
            setProfileVersion(false, shouldClearApplicationData);
            callbackContext.success();
        } else if ("getProfileVersionToUsePref".equals(action)) {
            boolean drafts = app.getPreferences().getBoolean("USE_DRAFT_PROFILES", false);
            // The flag is returned as the string "true" or "false".
            callbackContext.success(Boolean.valueOf(drafts).toString());
        } else if ("getCurrentDialerPackageNames".equals(action)) {
            callbackContext.success(phoneUtils.dialerAppNames.toString());
        } else if ("getShowDialerPackagePref".equals(action)) {
            boolean show = app.getPreferences().getBoolean("SHOW_DIALER_PACKAGE", false);
            callbackContext.success(Boolean.valueOf(show).toString());
        } else if ("setShowDialerPackagePrefShow".equals(action)) {
            app.getPreferences().putBoolean("SHOW_DIALER_PACKAGE", true);
            callbackContext.success();
        } else if ("setShowDialerPackagePrefHide".equals(action)) {
            app.getPreferences().putBoolean("SHOW_DIALER_PACKAGE", false);
            callbackContext.success();
        } else if ("closeApplication".equals(action)) {
            // The optional boolean is passed on to finishAllActivities; when it is absent it is
            // false.
            final boolean removeTopActivity = data.optBoolean(0);
            AppAwareActivity.finishAllActivities(app, removeTopActivity);
        } else if ("setUserPhoneNumber".equals(action)) {
            final String customPhoneNumber = data.optString(0);
            BaseApplication.logInfo("customPhoneNumber set=" + customPhoneNumber);
            phoneManager.setOwnPhoneNumber(customPhoneNumber);
            callbackContext.success();
        } else if ("onBackPressedTop".equals(action)) {
            AppAwareActivity.goBackOnTop(app);
        } else if ("getPushServicesProvider".equals(action)) {
            callbackContext.success("gms");
        } else if ("getBuildConfig".equals(action)) {
            final String key = data.optString(0);
            callbackContext.success(Utils.getBuildConfigValue(app, key).toString());
        }

        return ExecutionMode.WRONG;
    }

    /**
     * The profile cache is always cleared. If requested, the files and every app preference are
     * wiped as well. The draft flag is written last so that this wipe cannot erase it.
     */
    public final void setProfileVersion(boolean flag, boolean shouldClearApplicationData) {
        companyProfileManager.clearFullCache();

        if (shouldClearApplicationData) {
            resetAppData(false);
            app.getPreferences().clear();
        }

        app.getPreferences().putBoolean("USE_DRAFT_PROFILES", flag);
    }

    /**
     * Unlike clearProfiles, this passes true, so activities are closed after the reset unless a
     * test hook is present.
     */
    public void clearApplicationData() {
        resetAppData(true);
    }

    /**
     * Deletes the application files, then reinitializes the prefetch and zip caches under
     * "prefetched" and "zips" and reloads the wellknown data. Activities are finished only when
     * updateProfilesAfterThat is true and the app is not in test mode with a hook set.
     */
    public void resetAppData(boolean updateProfilesAfterThat) {
        FileUtils.clearApplicationData(app);

        ZipCacheManager zipCacheManager = InjectingRef.getManager(app).get(ZipCacheManager.class);
        PrefetchManager prefetchManager = InjectingRef.getManager(app).get(PrefetchManager.class);
        prefetchManager.reInit(app, "prefetched");
        zipCacheManager.reInit(app, "zips");

        WellknownManager wellknownManager = InjectingRef.getManager(app).get(WellknownManager.class);
        wellknownManager.reload();

        if (!BaseApplication.IS_TEST || debugHook == null) {
            if (updateProfilesAfterThat) {
                AppAwareActivity.finishAll(app);
            }
        }
    }

    /**
     * Builds {"action":"forgetMe","data":{"imei":…,"serial":…}} and posts it to "/phone.debug"
     * without waiting for a response, with retries enabled. A JSONException is swallowed, so a
     * partly filled payload can still be sent. In test mode with a hook set, the hook gets the
     * payload and nothing is sent.
     */
    public void forgetMe() {
        final String imei = DeviceIdentity.getImei(app);
        final String serial = DeviceIdentity.loadOrCreateSerial(app);

        final JSONObject element = new JSONObject();
        final JSONObject data = new JSONObject();

        try {
            data.put("imei", imei);
            data.put("serial", serial);

            element.put("action", "forgetMe");
            element.put("data", data);
        } catch (JSONException e) {
            //do nothing
        }

        if (BaseApplication.IS_TEST && debugHook != null) {
            debugHook.onForgetMe(element);

            return;
        }

        HttpRequest2 request = new HttpRequest2(HttpMethod.POST, "/phone.debug");
        request.setBody(element.toString());
        request.setParser(new JsonObjectParser());
        request.setMaxRetries(true);
        netConnection.sendWithoutResponse(request);
    }

    /**
     * Any Throwable from removeContacts becomes an error result. The exception message is used, or
     * the exception class name when the message is null.
     */
    public final void removeContactsAndReport(CallbackContext callbackContext) {
        try {
            removeContacts();
            callbackContext.success();
        } catch (Throwable ex) {
            String errorMessage;
            if (ex.getMessage() != null) {
                errorMessage = ex.getMessage();
            } else {
                errorMessage = ex.getClass().getName();
            }
            callbackContext.error(errorMessage);
        }
    }

    public void removeContacts() {

    }

    /**
     * Logs are sent first and file logging is disabled second, so collection ends only after the
     * upload has been started.
     */
    public final void sendLogsAndDisableLogging() {
        BaseApplication.sendLogsThroughHttp(app);
        BaseApplication.disableFileLogging(app);
    }

    @Override
    public void onRequestPermissionResult(int requestCode, String[] permissions,
                                          int[] grantResults) throws JSONException {
        // A permission result with request code 11 triggers the same send-and-disable step as
        // endCollectingLogs. The result is then passed to the superclass as well.
        if (requestCode == 11) {
            sendLogsAndDisableLogging();
        }
        super.onRequestPermissionResult(requestCode, permissions, grantResults);
    }

    /**
     * Test-only callbacks that let a test observe these side effects. The uninstall and forget-me
     * callbacks take the place of the real effect.
     */
    public interface DebugHook {
        /**
         * Intent to uninstall the application
         */
        void onUninstall(Intent intent);

        void onForgetMe(JSONObject jsonObject);

        void onProfilesUpdated(JSONObject forBaseJS);
    }
}
