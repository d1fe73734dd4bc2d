/*
 * Repairs stored SDK state for the context given at construction. resetSyncState rolls back
 * registration and disclosure flags and forces an opt-in sync. resetAdNotifications clears the
 * notification-shown flag on stored ads. The cookie methods convert older saved cookies into an
 * array of name/value entries, then fold such an array into saved headers. restoreCookies reads
 * the name and value keys that migrateCookies writes into each entry.
 */
package app.valmevan;

import dorlaza.iu.com.amlibrary.client.IUConfig;
import dorlaza.iu.com.amlibrary.config.AppStateManager;
import dorlaza.iu.com.amlibrary.data.Ad;
import dorlaza.iu.com.amlibrary.db.DorlazaDB;

import android.content.Context;

import app.config4.AppConfig2;
import ad.analytics.dao.DatabaseProvider;
import ad.dispatch.AdManager;
import app.setup2.ConfigLoader;
import app.util3.HeaderUtils;

import java.util.List;

import okhttp3.Cookie;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * State Migrator Utility - among other things:
 * (1) clean up the Ads stuck in Notification State.
 * (2) handle the older saved Cookie JSON to become the Header List JSON.
 */
public class LegacyCookieMigrator {

    public final Context context;

    public LegacyCookieMigrator(Context context) {
        this.context = context;
    }

    public final void resetSyncState() {
        if (AppStateManager.isDormant(context) && ConfigLoader.getOptInType(context) != IUConfig.OptInMode.I) {
            AppStateManager.setRegistrationStatus(context, AppStateManager.RegistrationState.ID_GENERATED);
        }
        if (ConfigLoader.getOptInType(context) != IUConfig.OptInMode.I) {
            AppStateManager.setDisclosureShown(context, false);
        }
        AppStateManager.markDeviceUsageSynchNeeded(context, true);
        AppStateManager.setSyncOptInNeeded(context, true);
        AppStateManager.setSyncOptInLastCallTime(context, 0L);
        AdManager.syncOptIn(context);
        AppStateManager.setSDKVersion(context);
    }

    /**
     * Only ads whose flag is exactly 1 are written back, with one update per changed row; any
     * other value is left as it is.
     */
    public void resetAdNotifications() {
        int debugFlag = AppConfig2.DEBUG_ENABLED;
        DorlazaDB db = DatabaseProvider.INSTANCE.getDatabase(context);
        List<Ad> ads = db.getAdDao().getAll();
        for (Ad ad : ads) {
            //-- If the Ad had notification shown before, reset the flag.
            if (ad.getNotificationShown() == 1) {
                ad.setNotificationShown(0);
                DorlazaDB database = DatabaseProvider.INSTANCE.getDatabase(context);
                database.getAdDao().update(ad);
            }
        }
    }

    public final void migrateCookies() {
        List<Cookie> list = AppStateManager.getOldExistingCookiesDataInGSONFormat(context);
        // Null or empty old data means there is nothing to migrate, and the method returns without
        // touching any state.
        if (list != null && list.size() > 0) {
            try {
                // Re-save the old cookies in the org.json JSONArray format.
                JSONArray array = new JSONArray();
                if (list.size() > 0) {
                    try {
                        for (Cookie cookie : list) {
                            JSONObject object = new JSONObject();
                            object.put("name", cookie.name());
                            object.put("value", cookie.value());
                            object.put("path", cookie.path());
                            object.put("domain", cookie.domain());
                            array.put(object);
                        }

                    } catch (JSONException e) {
                        // A JSONException stops the loop. Entries already added are still saved
                        // below, and the later ones are dropped.
                        int debugFlag = AppConfig2.DEBUG_ENABLED;
                    }
                }
                // The old data is cleared only once at least one cookie has converted, so an empty
                // result leaves it in place.
                if (array.length() > 0) {
                    AppStateManager.clearCookies(context);
                    AppStateManager.saveCookiesData(context, array.toString());
                }
            } catch (Exception exception) {
                // Cannot read original cookies. Cleanup and reset state.
                AppStateManager.clearCookies(context);
                AppStateManager.setRegistrationStatus(context, AppStateManager.RegistrationState.ID_GENERATED);
                AdManager.registerDevice(context);

            }
        }
    }

    public final void restoreCookies() {
        String savedCookies = AppStateManager.getCookiesData(context);
        if (savedCookies == null) {
            return;
        }
        try {
            // All entries fold into one object keyed by cookie name, dropping path and domain. A
            // repeated name keeps the last value: values 1 then 2 for name a give {"a":"2"}. An
            // empty array saves no headers. A parse error anywhere saves nothing, because
            // saveHeaders runs only after the loop.
            JSONArray array = new JSONArray(savedCookies);
            JSONObject object = new JSONObject();
            if (array.length() > 0) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject obj = array.getJSONObject(i);
                    object.put(obj.getString("name"), obj.getString("value"));
                }
                HeaderUtils.saveHeaders(context, object);
            }

        } catch (JSONException e) {
            int debugFlag = AppConfig2.DEBUG_ENABLED;
        }
    }

}
