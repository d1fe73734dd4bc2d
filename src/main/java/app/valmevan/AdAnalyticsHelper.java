/*
 * Static helpers that keep analytics rows for ads in the local database and move them through
 * their flags and status. findOrCreateAnalytics is the usual entry point: it returns a stored row
 * or inserts a new one, so later writes can use update. The mark and set methods change only the
 * in-memory object, and callers persist it with saveAnalytics, except where a method saves or
 * inserts by itself. Extra data lives in one JSON string on the row. That string holds "VAS" and
 * "VIDEO_EXPAND" sub-objects plus some top-level keys, each read and written back by parsing,
 * changing and serializing the whole string.
 */
package app.valmevan;

import dorlaza.iu.com.amlibrary.data.Ad;
import dorlaza.iu.com.amlibrary.data.AdAnalytics;

import android.content.Context;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import ad.analytics.dao.DatabaseProvider;
import ad.dispatch.AdManager;

public class AdAnalyticsHelper {

    /**
     * Closes out a row without an error: status READY, no longer intermediate, and flagged for the
     * next sync. Nothing is saved here.
     */
    public static void markReady(AdAnalytics analytics) {
        analytics.setStatus(AdAnalytics.Status.READY);
        analytics.setAdIntermediate(false);
        analytics.setToBeSynced(true);
        analytics.setUpdateTimeStamp(System.currentTimeMillis());
    }

    /**
     * Action time is stored in seconds (currentTimeMillis / 1000), while update timestamps
     * elsewhere are in milliseconds; e.g. 1,000,500 ms gives 1000. Status, sync flag and update
     * timestamp are left unchanged.
     */
    public static void markActionFailed(AdAnalytics analytics, String message) {
        analytics.setActionComplete(false);
        analytics.setAdErrorOccurred(true);
        analytics.setAdErrorReason(message);
        analytics.setActionTime(System.currentTimeMillis() / 1000);
    }

    /**
     * Same end state as markReady plus the error flag and reason, so the row is READY and also
     * queued for sync with its error.
     */
    public static void markError(AdAnalytics analytics, String message) {
        analytics.setStatus(AdAnalytics.Status.READY);
        analytics.setAdErrorOccurred(true);
        analytics.setAdErrorReason(message);
        analytics.setAdIntermediate(false);
        analytics.setToBeSynced(true);
        analytics.setUpdateTimeStamp(System.currentTimeMillis());
    }

    /**
     * The ad's analytics row (found or created) marked as an error with the reason; null only when ad is null. The
     * caller must save the row.
     */
    public static AdAnalytics createErrorAnalytics(Context context, Ad ad, String message) {
        AdAnalytics analytics = findOrCreateAnalytics(context, ad);
        if (analytics != null) {
            markError(analytics, message);
        }
        return analytics;
    }

    /**
     * Unlike markError, this clears the general ad error flag and records the failure in the APK
     * download error fields instead. It returns null only for a null ad, and the caller saves the
     * row.
     */
    public static AdAnalytics markDownloadError(Context context, Ad ad, String message) {
        // created and inserted if it does not exist yet
        AdAnalytics analytics = findOrCreateAnalytics(context, ad);
        if (analytics != null) {
            analytics.setStatus(AdAnalytics.Status.READY);
            analytics.setAdErrorOccurred(false);
            analytics.setApkDownloadErrorOccurred(true);
            analytics.setApkDownloadErrorReason(message);
            analytics.setAdIntermediate(false);
            analytics.setToBeSynced(true);
            analytics.setUpdateTimeStamp(System.currentTimeMillis());
            return analytics;
        }
        return null;
    }

    /**
     * To ensure that any changes done against this analytics by an Ad is saved back to database
     */
    public static void saveAnalytics(Context context, AdAnalytics analytics) {
        // Uses update, not insert, so the row must already be stored. findOrCreateAnalytics
        // inserts new rows and sets their id before they reach here.
        DatabaseProvider.INSTANCE.getDatabase(context).adAnalyticsDao().update(analytics);
    }

    /**
     * Records an error for an ad known only from its raw JSON. It always inserts a new row without
     * looking for an existing one, then asks AdManager to fetch ads again.
     */
    public static void createAnalyticsFromJson(Context context, JSONObject jsonObject, String errorMessage) {
        AdAnalytics analytics = new AdAnalytics();
        // A missing or non-numeric "adScheduledEpoch" leaves the delivery time at 0.
        long epoch = 0L;
        try {
            if (jsonObject.has("adScheduledEpoch")) {
                epoch = jsonObject.getLong("adScheduledEpoch");
            }
        } catch (JSONException ignore) {
        }
        analytics.setAdDeliveryTimeEpoch(epoch);

        try {
            if (jsonObject.has("adId")) {
                analytics.setAdId(jsonObject.getString("adId"));
            }
        } catch (JSONException e) {
            // A parse failure is appended to the reason instead of aborting; e.g. "bad payload"
            // becomes "bad payload  -- " followed by the exception text. A missing key just leaves
            // the field unset.
            errorMessage = errorMessage + "  -- " + e.getMessage();
        }
        try {
            if (jsonObject.has("campaignId")) {
                analytics.setCampaignId(jsonObject.getString("campaignId"));
            }
        } catch (JSONException e) {
            errorMessage = errorMessage + "  -- " + e.getMessage();
        }
        // markError runs after the fields are read, so the stored reason includes any appended
        // parse errors.
        AdAnalyticsHelper.markError(analytics, errorMessage);
        DatabaseProvider.INSTANCE.getDatabase(context).adAnalyticsDao().insert(analytics);
        AdManager.fetchAds(context);
    }

    /**
     * Marks each ad's row as downloaded but still intermediate, and saves it. Null entries are
     * skipped because findOrCreateAnalytics returns null for them.
     */
    public static void markAdsDownloaded(Context context, List<Ad> adList) {
        for (Ad ad : adList) {
            AdAnalytics analytics = findOrCreateAnalytics(context, ad);
            if (analytics != null) {
                analytics.setAdDownloaded(true);
                analytics.setAdIntermediate(true);
                analytics.setUpdateTimeStamp(System.currentTimeMillis());
                saveAnalytics(context, analytics);
            }
        }
    }


    /**
     * Rows are looked up by the ad's numeric database id (getId). A new row also copies the
     * separate getAdId value into its adId field.
     */
    public static AdAnalytics findOrCreateAnalytics(Context context, Ad ad) {
        AdAnalytics analytics = null;
        if (ad != null) {
            List<AdAnalytics> analyticsList = getAnalyticsByAdId(context, ad.getId());
            if (analyticsList.size() > 0) {
                // geofence Ads reuse the first analytics still in INITIAL status
                if (ad.getAdType() == Ad.AdType.GEOFENCE) {
                    for (AdAnalytics item : analyticsList) {
                        if (item.getStatus() == AdAnalytics.Status.INITIAL) {
                            analytics = item;
                            break;
                        }
                    }
                } else {
                    // All other ad types share the first stored row.
                    analytics = analyticsList.get(0);
                }
            }
            // Reached when no row exists or, for a geofence ad, when every existing row has left
            // INITIAL. In that case each new geofence trigger gets a fresh row.
            if (analytics == null) {
                analytics = new AdAnalytics();
                analytics.setAdId(ad.getAdId());
                analytics.setAid(ad.getId());
                analytics.setCampaignId(ad.getCampaignId());
                analytics.setAdDeliveryTimeEpoch(ad.getAdScheduledEpoch());
                analytics.setUpdateTimeStamp(System.currentTimeMillis());
                // The insert returns the new row id, which is set on the object so that a later
                // update in saveAnalytics targets this row.
                long id = DatabaseProvider.INSTANCE.getDatabase(context).adAnalyticsDao().insert(analytics);
                analytics.setId(id);
            }
        }
        return analytics;
    }

    public static List<AdAnalytics> getAnalyticsByAdId(Context context, long adId) {
        return DatabaseProvider.INSTANCE.getDatabase(context).adAnalyticsDao().getByAdId(adId);
    }

    /**
     * Stores the opt-in result under VAS. It marks the action complete and intermediate whatever
     * value is passed, and the caller saves the row.
     */
    public static void setOptInAccepted(AdAnalytics analytics, boolean bOptInCompleted) {
        JSONObject vasJson = getVasJson(analytics);
        try {
            if (vasJson.has("optInAccepted")) {
                vasJson.remove("optInAccepted");
            }
            vasJson.put("optInAccepted", bOptInCompleted);
            analytics.setActionComplete(true);
            analytics.setAdIntermediate(true);
            analytics.setUpdateTimeStamp(System.currentTimeMillis());
            AdAnalyticsHelper.putVasData(vasJson, analytics);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes both VAS error keys together. Unlike setOptInAccepted, it leaves the timestamp and
     * the other flags alone.
     */
    public static void setVasError(AdAnalytics analytics, boolean bOptInError, String optInErrorMessage) {
        JSONObject vasJson = getVasJson(analytics);
        try {
            if (vasJson.has("vasError")) {
                vasJson.remove("vasError");
            }
            if (vasJson.has("vasErrorMsg")) {
                vasJson.remove("vasErrorMsg");
            }
            vasJson.put("vasError", bOptInError);
            vasJson.put("vasErrorMsg", optInErrorMessage);
            AdAnalyticsHelper.putVasData(vasJson, analytics);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * True only when "optInShown" holds the Boolean true. A string "true", a missing key or
     * unparsable JSON all give false.
     */
    public static boolean isOptInShown(AdAnalytics analytics) {
        JSONObject vasJson = getVasJson(analytics);
        try {
            if (vasJson.has("optInShown")) {
                Object isOptInShown = vasJson.get("optInShown");
                if (isOptInShown != null) {
                    return isOptInShown.equals(true);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns a detached copy, so edits reach the row only through putVasData. Null, empty or
     * unparsable data, or a "VAS" value that is not an object, all yield an empty object.
     */
    public static JSONObject getVasJson(AdAnalytics analytics) {
        JSONObject additionalJson;
        try {
            if (analytics.getAdditionalAnalytics() != null && analytics.getAdditionalAnalytics().length() != 0) {
                additionalJson = new JSONObject(analytics.getAdditionalAnalytics());
            } else {
                additionalJson = new JSONObject();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            additionalJson = new JSONObject();
        }
        JSONObject vas;
        try {
            if (additionalJson.has("VAS")) {
                vas = additionalJson.getJSONObject("VAS");
            } else {
                vas = new JSONObject();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            vas = new JSONObject();
        }
        return vas;
    }

    /**
     * Re-parses the current string and replaces only the "VAS" key, so other keys such as
     * "VIDEO_EXPAND" survive. An unparsable stored string is replaced by an object holding only
     * "VAS".
     */
    public static void putVasData(JSONObject vasJson, AdAnalytics analytics) {
        JSONObject additionalJson;
        try {
            if (analytics.getAdditionalAnalytics() != null && analytics.getAdditionalAnalytics().length() != 0) {
                additionalJson = new JSONObject(analytics.getAdditionalAnalytics());
            } else {
                additionalJson = new JSONObject();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            additionalJson = new JSONObject();
        }
        try {
            additionalJson.put("VAS", vasJson);
            analytics.setAdditionalAnalytics(additionalJson.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same parsing and fallbacks as getVasJson, applied to the "VIDEO_EXPAND" sub-object.
     */
    public static JSONObject getVideoExpandJson(AdAnalytics analytics) {
        JSONObject additionalJson;
        try {
            if (analytics.getAdditionalAnalytics() != null && analytics.getAdditionalAnalytics().length() != 0) {
                additionalJson = new JSONObject(analytics.getAdditionalAnalytics());
            } else {
                additionalJson = new JSONObject();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            additionalJson = new JSONObject();
        }
        JSONObject json;
        try {
            if (additionalJson.has("VIDEO_EXPAND")) {
                json = additionalJson.getJSONObject("VIDEO_EXPAND");
            } else {
                json = new JSONObject();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            json = new JSONObject();
        }
        return json;
    }

    /**
     * Stores the close message under VIDEO_EXPAND and refreshes the update timestamp; the caller
     * saves the row.
     */
    public static void setVideoClosed(AdAnalytics analytics, String message) {
        JSONObject videoExpandJson = getVideoExpandJson(analytics);
        try {
            if (videoExpandJson.has("videoClosed")) {
                videoExpandJson.remove("videoClosed");
            }
            videoExpandJson.put("videoClosed", message);
            analytics.setUpdateTimeStamp(System.currentTimeMillis());
            putVideoExpandData(videoExpandJson, analytics);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Counterpart of putVasData for the "VIDEO_EXPAND" key; all other keys are kept.
     */
    public static void putVideoExpandData(JSONObject videoExpandJson, AdAnalytics analytics) {
        JSONObject additionalJson;
        try {
            if (analytics.getAdditionalAnalytics() != null && analytics.getAdditionalAnalytics().length() != 0) {
                additionalJson = new JSONObject(analytics.getAdditionalAnalytics());
            } else {
                additionalJson = new JSONObject();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            additionalJson = new JSONObject();
        }
        try {
            additionalJson.put("VIDEO_EXPAND", videoExpandJson);
            analytics.setAdditionalAnalytics(additionalJson.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Written at the top level of the JSON, not inside VAS or VIDEO_EXPAND.
     */
    public static void setSkipTimerExpired(boolean bAlreadyExpired, AdAnalytics analytics) {
        try {
            JSONObject additionalAnalytics;
            additionalAnalytics = AdAnalyticsHelper.getAdditionalJson(analytics);
            analytics.setUpdateTimeStamp(System.currentTimeMillis());
            additionalAnalytics.put("SkipTimerExpired", bAlreadyExpired);
            analytics.setAdditionalAnalytics(additionalAnalytics.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads a top-level value, which defaults to 0 when absent or not a number. It also writes the
     * parsed JSON back, so null or unparsable data becomes "{}" after the call.
     */
    public static long getAdDisplayTime(AdAnalytics analytics) {
        long adDisplayTime = 0L;
        try {
            JSONObject additionalJson = AdAnalyticsHelper.getAdditionalJson(analytics);
            if (additionalJson.has("AdDisplayTime")) {
                adDisplayTime = additionalJson.getLong("AdDisplayTime");
            }
            analytics.setAdditionalAnalytics(additionalJson.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return adDisplayTime;
    }


    /**
     * Parses the row's JSON and falls back to an empty object. Changes to the result are kept only
     * if the caller serializes it back onto the row.
     */
    public static JSONObject getAdditionalJson(AdAnalytics analytics) {
        JSONObject additionalJson;
        try {
            if (analytics.getAdditionalAnalytics() != null && analytics.getAdditionalAnalytics().length() != 0) {
                additionalJson = new JSONObject(analytics.getAdditionalAnalytics());
            } else {
                additionalJson = new JSONObject();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            additionalJson = new JSONObject();
        }
        return additionalJson;
    }

    /**
     * Marks every INITIAL row of the ad as a location permission error and saves each one. Returns
     * true if at least one row changed. ad must not be null.
     */
    public static boolean cancelPendingForPermission(Context context, Ad ad) {
        boolean bUpdated = false;
        List<AdAnalytics> analytics = AdAnalyticsHelper.getAnalyticsByAdId(context, ad.getId());
        if (analytics != null && analytics.size() > 0) {
            for (AdAnalytics analytic : analytics) {
                if (analytic.getStatus() == AdAnalytics.Status.INITIAL) {
                    markError(analytic, "Location permission not granted.");
                    AdAnalyticsHelper.saveAnalytics(context, analytic);
                    bUpdated = true;
                }
            }
        }
        return bUpdated;
    }
}
