/*
 * Reads a JSON configuration with Gson, either from a fixed file name at the external storage root
 * or from the app's assets. Before storing it, saveConfig raises too-small timers and factors to
 * minimum values, then writes each setting to preferences through AppHelper. The storage path then
 * records the file name and marks the configuration as loaded in AppStateManager, while the asset
 * path records only the file name. The static getters read several of those keys back from the
 * "IU_DORLAZA" preferences file, each with a fallback for a key never written. Any read or parse
 * failure surfaces to callers as an IllegalArgumentException.
 */
package app.setup2;

import dorlaza.iu.com.amlibrary.client.IUConfig;
import dorlaza.iu.com.amlibrary.client.IUConfig.OptInMode;
import dorlaza.iu.com.amlibrary.config.AppStateManager;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import app.util2.AppHelper;

public class ConfigLoader {

    /**
     * Every instance method depends on this context for asset access, preference writes and
     * AppStateManager updates.
     */
    public final Context context;

    public ConfigLoader(Context context) {
        this.context = context;
    }

    /**
     * Any exception here becomes an IllegalArgumentException, including a missing file, bad JSON,
     * or a failure inside saveConfig or AppStateManager. Because saveConfig runs first, the loaded
     * flags are set only after the preferences have been written; if saving fails, those flags
     * stay unchanged.
     */
    public void loadConfigFromStorage() {
        IUConfig config;
        BufferedReader bufferedReader = null;
        try {
            // The file is looked for directly under the external storage root, with no subfolder.
            String sdcardPath = Environment.getExternalStorageDirectory().getAbsolutePath();
            File file = new File( sdcardPath, "iuconfig_v10.json");
            FileInputStream inputStream = new FileInputStream(file);
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            Gson gson = new Gson();
            // A file with no JSON content makes Gson return null, so saveConfig then fails and the
            // call ends in the same IllegalArgumentException.
            config = gson.fromJson(bufferedReader, IUConfig.class);
            // The finally block closes the reader again; closing an already closed reader has no
            // effect.
            bufferedReader.close();
            String msg = "Read Configuration file.." + gson.toJson(config);
            saveConfig(config);
            AppStateManager.setConfigFilename(context,"iuconfig_v10.json");
            AppStateManager.setRegistrationStatus(context, AppStateManager.RegistrationState.CONFIG_LOADED);
            AppStateManager.setConfigLoaded(context,true);
        } catch (Exception ex) {
            // Callers receive only the fixed message below, not the underlying cause.
            String msg = "Cannot load Configuration file " + ex.getMessage();
            throw new IllegalArgumentException("Invalid IU Config file...");
        } finally {
            // The reader is null only if opening the file failed, so there is nothing to close in
            // that case.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Unlike loadConfigFromStorage, this leaves the registration state and the loaded flag
     * untouched. A missing or invalid asset propagates as IllegalArgumentException from
     * loadConfigFromAssets.
     */
    public void loadDefaultConfig() {
        IUConfig config;
        config = loadConfigFromAssets("iuconfig_v10.json");
        String msg = "Read Configuration file.." + new Gson().toJson(config);
        saveConfig(config);
        AppStateManager.setConfigFilename(context, "iuconfig_v10.json");
    }

    /**
     * The filename is resolved relative to the assets root, and the parsed object is returned
     * without being saved. Every failure, including a missing asset, becomes
     * IllegalArgumentException.
     */
    public final IUConfig loadConfigFromAssets(String filename) {
        AssetManager assetManager = context.getAssets();
        IUConfig config;
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(
                    new InputStreamReader(assetManager.open(filename)));
            // Pass the Reader object instead of the JSON string
            Gson gson = new Gson();
            config = gson.fromJson(bufferedReader, IUConfig.class);
            bufferedReader.close();
        } catch (Exception ex) {
            String msg = "Cannot load Configuration file " + ex.getMessage();
            throw new IllegalArgumentException("Invalid IU Config file...");
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return config;
    }

    /**
     * The passed object is changed in place, so the caller's object also carries the raised
     * values. The minimums are 8 hours (28,800 s) for the dormant timer, 900 s for both trigger
     * timers, and 1 for the sync factor and registration delay. For example, a trigger timer of
     * 300 is stored as 900, while 1,200 is kept.
     */
    public final void saveConfig(IUConfig config) {
        // The check is done in long arithmetic, but the setter receives the int 28,800.
        if(config.getDormantTimerSeconds() <1L * 60L *60L*8L){
            config.setDormantTimerSeconds(1 * 60 * 60 * 8);
        }
        if(config.getTriggerTimerSeconds() < 60L *15L) {
            config.setTriggerTimerSeconds(60 * 15);
        }

        if (config.getDeviceProfileSyncFactor() < 1) {
            config.setDeviceProfileSyncFactor(1);
        }

        if (config.getRegistrationDelay() < 1) {
            config.setRegistrationDelay(1);
        }
        if(config.getOreoTriggerTimerSeconds() < 60L *15L) {
            config.setOreoTriggerTimerSeconds(60 * 15);
        }

        // Each key written from here on is what the static readers below look up by name.
        AppHelper.putStringPreference(context, "PREF_TRIGGER", config.getTrigger().toString());
        AppHelper.putStringPreference(context, "PREF_ORGANIZATION", config.getOrganization());
        AppHelper.putIntPreference(context, "PREF_TRIGGER_UNLOCK_COUNT", config.getTriggerUnlockCount());
        AppHelper.putIntPreference(context, "PREF_TRIGGER_TIMER", config.getTriggerTimerSeconds());
        AppHelper.putIntPreference(context, "PREF_PROFILE_FACTOR", config.getDeviceProfileSyncFactor());
        AppHelper.putBooleanPreference(context, "PREF_SHOULD_ASK_PHONE_PERM", config.getShouldAskPhonePermission());
        AppHelper.putBooleanPreference(context, "PREF_CALL_PHONE_NUMBER_API", config.getCallPhoneNUmberApiRequired());
        AppHelper.putIntPreference(context, "PREF_DORMANT_TIMER_SECONDS", config.getDormantTimerSeconds());
        AppHelper.putIntPreference(context, "PREF_REGISTRATION_DELAY", config.getRegistrationDelay());
        AppHelper.putBooleanPreference(context, "PREF_SHOULD_ASK_LOCATION_PERM", config.getValueForLocationPermission());
        AppHelper.putBooleanPreference(context, "PREF_SHOULD_ASK_STORAGE_PERM", config.getValueForStoragePermission());
        AppHelper.putBooleanPreference(context, "PREF_SHOULD_ASK_APP_PERM", config.isShouldAskAppPermission());
        AppHelper.putBooleanPreference(context, "PREF_SHOW_ADS_UNLOCK", config.isShowAdsOnUnlock());
        AppHelper.putBooleanPreference(context, "PREF_SHOW_ADS_NOTIFICATION", config.isShowAdsOnNotification());
        AppHelper.putBooleanPreference(context, "PREF_SHOW_ADS_INTERSTITIAL", config.isShowAdsOnInterstitial());
        AppHelper.putBooleanPreference(context, "PREF_WAIT_PERMISSION_REGISTER", config.isWaitForPermissionsFlowToRegister());
        AppHelper.putBooleanPreference(context, "PREF_SDK_BUILD", config.isSdkBuild());
        AppHelper.putStringPreference(context, "PREF_DISPLAY_NAME", config.getDisplayName());
        AppHelper.putStringPreference(context, "PREF_TNC_URL", config.getTncUrl());
        AppHelper.putBooleanPreference(context, "PREF_USE_ALTERNATE_SETTINGS_DIALOG", config.getCustomSettingsDialogValue());
        AppHelper.putIntPreference(context, "PREF_OREO_TRIGGER_TIMER", config.getOreoTriggerTimerSeconds());
        AppHelper.putBooleanPreference(context, "PREF_SHOW_PREAMBLE_FOR_PRELOAD", config.getValueToShowPreambleForPreload());
        AppHelper.putBooleanPreference(context, "PREF_AUTO_GRANT_PERMISSION", config.isAutoGrantPermission());
        AppHelper.putStringPreference(context, "PREF_PRE_INSTALL_MODE", config.getPreloadInstallMode().toString());
        AppHelper.putBooleanPreference(context, "PREF_SHOW_ADS_TARGETED", config.isShowTargetedAds());
        // The opt-in type is stored as a plain string; getOptInType later converts it back with
        // OptInMode.valueOf.
        AppHelper.putStringPreference(context, "PREF_OPT_IN_TYPE", config.getOptInType());
        AppHelper.putBooleanPreference(context, "PREF_GOOGLE_COMPLIANT", config.isGoogleCompliant());
        AppHelper.putBooleanPreference(context, "PREF_DIRECT_OPT_OUT", config.isDirectOptOut());
        AppHelper.putBooleanPreference(context, "PREF_LINK_OPT_APP_PERM", config.isLinkOptInToDisclosure());
        AppHelper.putBooleanPreference(context, "PREF_PROCESS_PHONE_INFO_PERM", config.isProcessPhoneInfo());
    }

    public static boolean shouldWaitForPermissionRegister(Context context) {
        // This returns false if no configuration has been saved yet; the next three readers have
        // the same fallback.
        return context.getSharedPreferences("IU_DORLAZA", Context.MODE_PRIVATE).getBoolean("PREF_WAIT_PERMISSION_REGISTER", false);
    }

    public static boolean shouldShowAdsInterstitial(Context context) {
        return context.getSharedPreferences("IU_DORLAZA", Context.MODE_PRIVATE).getBoolean("PREF_SHOW_ADS_INTERSTITIAL", false);
    }

    public static boolean isLinkOptInAppPermission(Context context) {
        return context.getSharedPreferences("IU_DORLAZA", Context.MODE_PRIVATE).getBoolean("PREF_LINK_OPT_APP_PERM", false);
    }

    public static boolean isSdkBuild(Context context) {
        return context.getSharedPreferences("IU_DORLAZA", Context.MODE_PRIVATE).getBoolean("PREF_SDK_BUILD", false);
    }

    /**
     * If nothing is stored, this falls back to the name of OptInMode.I. A stored string that
     * matches no constant name makes valueOf throw IllegalArgumentException.
     */
    public static OptInMode getOptInType(Context context) {
        String optInType = IUConfig.OptInMode.I.toString();
        String type = context.getSharedPreferences("IU_DORLAZA", Context.MODE_PRIVATE).getString("PREF_OPT_IN_TYPE", optInType);
        return OptInMode.valueOf(type);
    }

    /**
     * This returns the stored string as is, without checking it against OptInMode, so it cannot
     * throw for unknown names.
     */
    public static String getOptInTypeName(Context context) {
        String defaultOptInType = IUConfig.OptInMode.I.toString();
        String type = context.getSharedPreferences("IU_DORLAZA", Context.MODE_PRIVATE).getString("PREF_OPT_IN_TYPE", defaultOptInType);
        return type;
    }

    public static String getOrganization(Context context) {
        // This returns an empty string when no organization has been saved.
        return context.getSharedPreferences("IU_DORLAZA", Context.MODE_PRIVATE).getString("PREF_ORGANIZATION", "");
    }
}
