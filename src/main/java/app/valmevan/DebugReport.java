/*
 * Builds a plain-text diagnostic report of the SDK's state by appending lines to one StringBuilder
 * through a StringBuilderPrinter and returning its contents. It prints registration status and
 * device id. It then rebuilds an IUConfig from stored preferences and dumps it as pretty-printed
 * JSON, followed by the permission, opt-in and disclosure state. If the database provider returns
 * null the report stops there. Otherwise it lists the stored ads, analytics records, downloads,
 * geofence locations and addresses, each section under a separator line.
 */
package app.valmevan;

import dorlaza.iu.com.amlibrary.client.IUConfig;
import dorlaza.iu.com.amlibrary.config.AppStateManager;
import dorlaza.iu.com.amlibrary.data.Ad;
import dorlaza.iu.com.amlibrary.data.AdAnalytics;
import dorlaza.iu.com.amlibrary.data.AddressInfo;
import dorlaza.iu.com.amlibrary.data.DownloadInfo;
import dorlaza.iu.com.amlibrary.data.GeoFenceLocation;
import dorlaza.iu.com.amlibrary.db.DorlazaDB;

import android.Manifest;
import android.content.Context;
import android.util.StringBuilderPrinter;

import app.config4.AppConfig2;
import ad.analytics.dao.DatabaseProvider;
import app.permission.PermissionUtils2;
import app.setup2.ConfigLoader;
import app.util2.AppHelper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class DebugReport {

    /**
     * Each call creates its own builder, so separate calls never share output. The sections come
     * in a fixed order, and on an early return the caller gets whatever was appended so far.
     */
    public static String buildDebugReport(Context context) {
        StringBuilder builder = new StringBuilder();
        // StringBuilderPrinter appends each println argument to builder and ends it with a
        // newline, so println("") yields a blank line and builder.toString() holds the whole
        // report.
        StringBuilderPrinter printer = new StringBuilderPrinter(builder);

        printer.println("Status=" + AppStateManager.getRegistrationStatus(context));
        printer.println("ID=" + AppStateManager.getDeviceId(context));
        int debugFlag = AppConfig2.DEBUG_ENABLED;
        printer.println("Env = " + AppConfig2.Environment2.PROD);
        printer.println("SDK = 3.11.3");
        // The preference reads below all go through loader.context rather than the context
        // argument.
        ConfigLoader loader = new ConfigLoader(context);

        // The IUConfig is rebuilt field by field from stored preferences rather than taken from a
        // live object, so the dump shows what is persisted. Keys read with the ...Or helpers carry
        // an explicit fallback of an empty string or false; the others rely on whatever default
        // AppHelper applies.
        IUConfig config = new IUConfig();
        config.setTrigger(AppHelper.getStringPreference(loader.context, "PREF_TRIGGER"));
        config.setOrganization(AppHelper.getStringPreference(loader.context, "PREF_ORGANIZATION"));
        config.setTriggerUnlockCount(AppHelper.getIntPreference(loader.context, "PREF_TRIGGER_UNLOCK_COUNT"));
        config.setTriggerTimerSeconds(AppHelper.getIntPreference(loader.context, "PREF_TRIGGER_TIMER"));
        config.setDeviceProfileSyncFactor(AppHelper.getIntPreference(loader.context, "PREF_PROFILE_FACTOR"));
        config.setShouldAskPhonePermission(AppHelper.getBooleanPreference(loader.context, "PREF_SHOULD_ASK_PHONE_PERM"));
        config.setCallPhoneNUmberApiRequired(AppHelper.getBooleanPreference(loader.context, "PREF_CALL_PHONE_NUMBER_API"));
        config.setDormantTimerSeconds(AppHelper.getIntPreference(loader.context, "PREF_DORMANT_TIMER_SECONDS"));
        config.setRegistrationDelay(AppHelper.getIntPreference(loader.context, "PREF_REGISTRATION_DELAY"));
        config.setShouldAskLocationPermission(AppHelper.getBooleanPreference(loader.context, "PREF_SHOULD_ASK_LOCATION_PERM"));
        config.setShouldAskStoragePermission(AppHelper.getBooleanPreference(loader.context, "PREF_SHOULD_ASK_STORAGE_PERM"));
        // This one flag is read straight from the "IU_DORLAZA" preferences (mode 0 is
        // Context.MODE_PRIVATE) and is false when the key is absent.
        config.setShouldAskAppPermission(loader.context.getSharedPreferences("IU_DORLAZA", 0)
                .getBoolean("PREF_SHOULD_ASK_APP_PERM", false));
        config.setShowAdsOnUnlock(AppHelper.getBooleanPreference(loader.context, "PREF_SHOW_ADS_UNLOCK"));
        config.setShowAdsOnNotification(AppHelper.getBooleanPreference(loader.context, "PREF_SHOW_ADS_NOTIFICATION"));
        config.setShowAdsOnInterstitial(AppHelper.getBooleanPreference(loader.context, "PREF_SHOW_ADS_INTERSTITIAL"));
        config.setWaitForPermissionsFlowToRegister(AppHelper.getBooleanPreference(loader.context, "PREF_WAIT_PERMISSION_REGISTER"));
        config.setSdkBuild(AppHelper.getBooleanPreference(loader.context, "PREF_SDK_BUILD"));
        config.setDisplayName(AppHelper.getStringPreferenceOr(loader.context, "PREF_DISPLAY_NAME", ""));
        config.setTncUrl(AppHelper.getStringPreferenceOr(loader.context, "PREF_TNC_URL", ""));
        config.setShouldSetCustomSettingsDialog(AppHelper.getBooleanPreference(loader.context, "PREF_USE_ALTERNATE_SETTINGS_DIALOG"));
        config.setOreoTriggerTimerSeconds(AppHelper.getIntPreference(loader.context, "PREF_OREO_TRIGGER_TIMER"));
        config.setValueToShowPreambleForPreload(AppHelper.getBooleanPreference(loader.context, "PREF_SHOW_PREAMBLE_FOR_PRELOAD"));
        config.setAutoGrantPermission(AppHelper.getBooleanPreferenceOr(loader.context, "PREF_AUTO_GRANT_PERMISSION", false));
        config.setPreloadInstallMode(AppHelper.getStringPreference(loader.context, "PREF_PRE_INSTALL_MODE"));
        config.setShowTargetedAds(AppHelper.getBooleanPreference(loader.context, "PREF_SHOW_ADS_TARGETED"));
        config.setOptInType(AppHelper.getStringPreference(loader.context, "PREF_OPT_IN_TYPE"));
        config.setGoogleCompliant(AppHelper.getBooleanPreference(loader.context, "PREF_GOOGLE_COMPLIANT"));
        config.setDirectOptOut(AppHelper.getBooleanPreference(loader.context, "PREF_DIRECT_OPT_OUT"));
        config.setLinkOptInToDisclosure(AppHelper.getBooleanPreferenceOr(loader.context, "PREF_LINK_OPT_APP_PERM", false));
        config.setProcessPhoneInfo(AppHelper.getBooleanPreferenceOr(loader.context, "PREF_PROCESS_PHONE_INFO_PERM", false));

        // Pretty printing spreads the config over several lines; this same gson instance is reused
        // for the address records at the end of the report.
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        printer.println("Config =" + gson.toJson(config));

        // Prints -1 when PREF_LR_RANDOM_MILLIS was never stored, which tells a missing value apart
        // from a stored zero.
        printer.println("Registration Delay:" + context.getSharedPreferences("IU_DORLAZA", 0).getInt("PREF_LR_RANDOM_MILLIS", -1));

        printer.println("===========================");
        printer.println("Current Status : ");
        printer.println("");

        // A grant of either fine or coarse location counts, so the line reads true even when only
        // coarse location is granted.
        boolean hasLocation = PermissionUtils2.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                || PermissionUtils2.hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
        printer.println("Location Perm: " + hasLocation);
        printer.println("Phone Perm: " + PermissionUtils2.hasPermission(context, Manifest.permission.READ_PHONE_STATE));


        // The raw integer from getOptOutUserStateInt is printed as is, under an Opt-In label.
        printer.println("Opt-In Status: " + AppStateManager.getOptOutUserStateInt(context));
        printer.println("Disclosure Accepted : " + AppStateManager.isDisclosureAccepted(context));
        printer.println("");

        // A null database ends the report after the status section, because every section below
        // reads from the database.
        DorlazaDB db = DatabaseProvider.INSTANCE.getDatabase(context);
        if (db == null) {
            return builder.toString();
        }
        List<Ad> ads = db.getAdDao().getAll();
        printer.println("===========================");
        printer.println("Printing Ads in the DB...");
        printer.println("");
        for (Ad ad : ads) {
            String mediaType = null;
            try {
                // AD_SOURCE_TYPE is read from the ad's extra-values JSON string. When the key is
                // missing or the string does not parse, mediaType stays null and the line shows
                // ScrType=null. The exception is only printed, so one bad ad does not stop the
                // listing.
                if (new JSONObject(ad.getAdditionalAdValuesLocal()).has("AD_SOURCE_TYPE")) {
                    mediaType = new JSONObject(ad.getAdditionalAdValuesLocal()).getString("AD_SOURCE_TYPE");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Formatting with the default locale means the %d ad ID follows the device's digit
            // conventions. %b prints true or false for the notification-action flag.
            printer.println(String.format(Locale.getDefault(), "Ad Information: ID=%d, adID=%s, Status=%s, AdMediaType=%s, Network=%s, Action=%b, ScrType=%s, NotifShown = %s",
                    ad.getId(), ad.getAdId(), ad.getAdStatus().toString(), ad.getMediaType().toString(),
                    ad.getDistributionNetwork(), ad.isPerformActionOnNotification(), mediaType, ad.getNotificationShown()));
            printer.println("");
        }

        printer.println("===========================");
        printer.println("Printing Analytics in the DB...");
        printer.println("");
        Gson gson1 = new Gson();
        int analyticsDebugFlag = AppConfig2.DEBUG_ENABLED;

        // Analytics are fetched through a second getDatabase call, and only this list is
        // null-checked. A null list skips the entries but keeps the section heading.
        List<AdAnalytics> analytics = DatabaseProvider.INSTANCE.getDatabase(context).getAdAnalyticsDao().getAll();
        if (analytics != null) {
            for (AdAnalytics analytic : analytics) {
                // Each record becomes one long line. The sixteen %s slots match the sixteen
                // getters in order (actionStatus, for instance, is isActionComplete), so adding a
                // field means changing both the pattern and the argument list.
                printer.println(String.format("Analytics Info: adId=%s aId=%s status=%s error=%s errorReason=%s apkError=%s apkReason=%s clicked=%s, " +
                                "actionStatus=%s, videoWatched=%s, videoPCT=%s, settingsPressed=%s, optOut=%s, notification=%s, GeoTag=%s, Exit-Status=%s",
                        analytic.getAdId(), analytic.getAid(), analytic.getStatus(),
                        analytic.isAdErrorOccurred(), analytic.getAdErrorReason(), analytic.isApkDownloadErrorOccurred(), analytic.getApkDownloadErrorReason(),
                        analytic.isClicked(), analytic.isActionComplete(), analytic.isVideoWatched(), analytic.getVideoPercentage(),
                        analytic.isSettingsPressed(), analytic.isOptoutRequested(), analytic.isNotificationAction(),
                        analytic.getGeofenceTag(), analytic.isGeofenceExited()));

                printer.println("");
                int entryDebugFlag = AppConfig2.DEBUG_ENABLED;
            }
        }

        printer.println("===========================");
        printer.println("Printing Download Info in the DB...");
        printer.println("");
        List<DownloadInfo> downloads = db.getDownloadInfoDao().getAllDownloads();
        for (DownloadInfo download : downloads) {
            // One line per download with its ad id, URL and status, followed by a blank line.
            printer.println(String.format("Download: Ad=%s, url=%s status=%s", download.getAdId(), download.getDownloadUrl(), download.getStatus()));
            printer.println("");
        }


        printer.println("===========================");
        printer.println("Printing Geofence Location Info in the DB...");
        printer.println("");
        // Geofence locations come from the DAO returned by getSurveyResponseDao. Unlike the other
        // sections, entries here have no blank line between them.
        List<GeoFenceLocation> locations = db.getSurveyResponseDao().getAllLocations();
        for (GeoFenceLocation location : locations) {
            printer.println(String.format("Location Id= %s, Tag = %s, AdId = %s, Lat/Lon = (%s/%s), Status = %s",
                    location.getId(), location.getGeoFenceTag(), location.getAdId(),
                    location.getLatitude(), location.getLongitude(), location.getStatus()));
        }


        printer.println("===========================");
        printer.println("Printing Address Location Info in the DB...");
        printer.println("");
        List<AddressInfo> infos = db.getAddressInfoDao().getAll();
        for (AddressInfo info : infos) {
            // Each address is dumped whole as pretty-printed JSON, so every serialized AddressInfo
            // field appears without a format string to keep in step.
            printer.println(gson.toJson(info));
        }

        return builder.toString();
    }
}
