package dorlaza.iu.com.amlibrary.data;

import app.registration.NetworkType;
import dorlaza.iu.com.amlibrary.cache.BaseStorageCache;
import java.util.Date;

/** One row of the Ad table (see DorlazaDB_Impl): a field per column, read and written by the DAOs. */
public class Ad implements java.io.Serializable {
    public enum AdActionType { CALL_PHONE, DISPLAY, DISPLAY_ONLY_AD, INSTALL_APPSTORE, INSTALL_SERVER, OPEN_APP, OPEN_SURVEY }

    public enum AdStatus { PENDING_ASSETS, PENDING_APP_ASSETS, PENDING_APP_INSTALL, ASSETS_ERROR, READY, POLL_PENDING, FINISHED }

    public enum AdMediaType { RICH_NOTIFICATION }

    public enum AdType { GEOFENCE }

    public enum AdImageType { NONE, PARTIAL, FULL }

    public enum AdRichNotificationType { STANDARD_TEXT, STANDARD_IMAGE, CUSTOM }

    public enum AdTimerBehavior { NONE, SHOW_FULL }

    public enum AdOpenFeedback { PRIMARY, SURVEY }

    public enum SourceType { FP }

    private String campaignId;
    private long id;
    private String adId;
    private AdActionType adActionType;
    private String actionData;
    private String actionData1;
    private String notificationImageUrl;
    private String partialScreenImageUrl;
    private String fullScreenImageUrl;
    private AdMediaType mediaType;
    private AdStatus adStatus;
    private BaseStorageCache.CacheStrategy cacheStrategy;
    private boolean videoCache;
    private boolean appCache;
    private boolean containsVideo;
    private String videoURL;
    private String notificationTitle;
    private String notificationText;
    private int notificationId;
    private String appDownloadURL;
    private NetworkType distributionNetwork;
    private Date createdDate;
    private boolean partialScreenDownloaded;
    private boolean fullScreenDownloaded;
    private boolean nofificationDownloaded;
    private boolean videoDownloaded;
    private boolean appDownloaded;
    private boolean rnImageDownloaded;
    private int assetDownloadCount;
    private long adScheduledEpoch;
    private int notificationShown;
    private AdType adType;
    private long adExpiryEpoch;
    private boolean showAdOnUnlock;
    private boolean showNotification;
    private boolean performActionOnNotification;
    private AdImageType imageContentType;
    private boolean preloadFlag;
    private int slotNum;
    private int totalSlots;
    private String adBundleId;
    private AdRichNotificationType richNotificationType;
    private String richNotificationDescription;
    private String richNotificationThemeName;
    private String richNotificationLargeImageUrl;
    private String richNotificationActionLabel;
    private String vasObjectString;
    /** The VAS offer read from vasObjectString by initVasInfo; not a column. */
    private transient VasInfo vasInfo;
    private String additionalAdValuesLocal;

    public String getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public AdActionType getAdActionType() {
        return adActionType;
    }

    public void setAdActionType(AdActionType adActionType) {
        this.adActionType = adActionType;
    }

    public String getActionData() {
        return actionData;
    }

    public void setActionData(String actionData) {
        this.actionData = actionData;
    }

    public String getActionData1() {
        return actionData1;
    }

    public void setActionData1(String actionData1) {
        this.actionData1 = actionData1;
    }

    public String getNotificationImageUrl() {
        return notificationImageUrl;
    }

    public void setNotificationImageUrl(String notificationImageUrl) {
        this.notificationImageUrl = notificationImageUrl;
    }

    public String getPartialScreenImageUrl() {
        return partialScreenImageUrl;
    }

    public void setPartialScreenImageUrl(String partialScreenImageUrl) {
        this.partialScreenImageUrl = partialScreenImageUrl;
    }

    public String getFullScreenImageUrl() {
        return fullScreenImageUrl;
    }

    public void setFullScreenImageUrl(String fullScreenImageUrl) {
        this.fullScreenImageUrl = fullScreenImageUrl;
    }

    public AdMediaType getMediaType() {
        return mediaType;
    }

    public void setMediaType(AdMediaType mediaType) {
        this.mediaType = mediaType;
    }

    public AdStatus getAdStatus() {
        return adStatus;
    }

    public void setAdStatus(AdStatus adStatus) {
        this.adStatus = adStatus;
    }

    public BaseStorageCache.CacheStrategy getCacheStrategy() {
        return cacheStrategy;
    }

    public void setCacheStrategy(BaseStorageCache.CacheStrategy cacheStrategy) {
        this.cacheStrategy = cacheStrategy;
    }

    public boolean isVideoCache() {
        return videoCache;
    }

    public void setVideoCache(boolean videoCache) {
        this.videoCache = videoCache;
    }

    public boolean isAppCache() {
        return appCache;
    }

    public void setAppCache(boolean appCache) {
        this.appCache = appCache;
    }

    public boolean isContainsVideo() {
        return containsVideo;
    }

    public void setContainsVideo(boolean containsVideo) {
        this.containsVideo = containsVideo;
    }

    public String getVideoURL() {
        return videoURL;
    }

    public void setVideoURL(String videoURL) {
        this.videoURL = videoURL;
    }

    public String getNotificationTitle() {
        return notificationTitle;
    }

    public void setNotificationTitle(String notificationTitle) {
        this.notificationTitle = notificationTitle;
    }

    public String getNotificationText() {
        return notificationText;
    }

    public void setNotificationText(String notificationText) {
        this.notificationText = notificationText;
    }

    public int getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(int notificationId) {
        this.notificationId = notificationId;
    }

    public String getAppDownloadURL() {
        return appDownloadURL;
    }

    public void setAppDownloadURL(String appDownloadURL) {
        this.appDownloadURL = appDownloadURL;
    }

    public NetworkType getDistributionNetwork() {
        return distributionNetwork;
    }

    public void setDistributionNetwork(NetworkType distributionNetwork) {
        this.distributionNetwork = distributionNetwork;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    public boolean isPartialScreenDownloaded() {
        return partialScreenDownloaded;
    }

    public void setPartialScreenDownloaded(boolean partialScreenDownloaded) {
        this.partialScreenDownloaded = partialScreenDownloaded;
    }

    public boolean isFullScreenDownloaded() {
        return fullScreenDownloaded;
    }

    public void setFullScreenDownloaded(boolean fullScreenDownloaded) {
        this.fullScreenDownloaded = fullScreenDownloaded;
    }

    public boolean isNofificationDownloaded() {
        return nofificationDownloaded;
    }

    public void setNofificationDownloaded(boolean nofificationDownloaded) {
        this.nofificationDownloaded = nofificationDownloaded;
    }

    public boolean isVideoDownloaded() {
        return videoDownloaded;
    }

    public void setVideoDownloaded(boolean videoDownloaded) {
        this.videoDownloaded = videoDownloaded;
    }

    public boolean isAppDownloaded() {
        return appDownloaded;
    }

    public void setAppDownloaded(boolean appDownloaded) {
        this.appDownloaded = appDownloaded;
    }

    public boolean isRnImageDownloaded() {
        return rnImageDownloaded;
    }

    public void setRnImageDownloaded(boolean rnImageDownloaded) {
        this.rnImageDownloaded = rnImageDownloaded;
    }

    public int getAssetDownloadCount() {
        return assetDownloadCount;
    }

    public void setAssetDownloadCount(int assetDownloadCount) {
        this.assetDownloadCount = assetDownloadCount;
    }

    public long getAdScheduledEpoch() {
        return adScheduledEpoch;
    }

    public void setAdScheduledEpoch(long adScheduledEpoch) {
        this.adScheduledEpoch = adScheduledEpoch;
    }

    public int getNotificationShown() {
        return notificationShown;
    }

    public void setNotificationShown(int notificationShown) {
        this.notificationShown = notificationShown;
    }

    public AdType getAdType() {
        return adType;
    }

    public void setAdType(AdType adType) {
        this.adType = adType;
    }

    public long getAdExpiryEpoch() {
        return adExpiryEpoch;
    }

    public void setAdExpiryEpoch(long adExpiryEpoch) {
        this.adExpiryEpoch = adExpiryEpoch;
    }

    public boolean isShowAdOnUnlock() {
        return showAdOnUnlock;
    }

    public void setShowAdOnUnlock(boolean showAdOnUnlock) {
        this.showAdOnUnlock = showAdOnUnlock;
    }

    public boolean isShowNotification() {
        return showNotification;
    }

    public void setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
    }

    public boolean isPerformActionOnNotification() {
        return performActionOnNotification;
    }

    public void setPerformActionOnNotification(boolean performActionOnNotification) {
        this.performActionOnNotification = performActionOnNotification;
    }

    public AdImageType getImageContentType() {
        return imageContentType;
    }

    public void setImageContentType(AdImageType imageContentType) {
        this.imageContentType = imageContentType;
    }

    public boolean isPreloadFlag() {
        return preloadFlag;
    }

    public void setPreloadFlag(boolean preloadFlag) {
        this.preloadFlag = preloadFlag;
    }

    public int getSlotNum() {
        return slotNum;
    }

    public void setSlotNum(int slotNum) {
        this.slotNum = slotNum;
    }

    public int getTotalSlots() {
        return totalSlots;
    }

    public void setTotalSlots(int totalSlots) {
        this.totalSlots = totalSlots;
    }

    public String getAdBundleId() {
        return adBundleId;
    }

    public void setAdBundleId(String adBundleId) {
        this.adBundleId = adBundleId;
    }

    public AdRichNotificationType getRichNotificationType() {
        return richNotificationType;
    }

    public void setRichNotificationType(AdRichNotificationType richNotificationType) {
        this.richNotificationType = richNotificationType;
    }

    public String getRichNotificationDescription() {
        return richNotificationDescription;
    }

    public void setRichNotificationDescription(String richNotificationDescription) {
        this.richNotificationDescription = richNotificationDescription;
    }

    public String getRichNotificationThemeName() {
        return richNotificationThemeName;
    }

    public void setRichNotificationThemeName(String richNotificationThemeName) {
        this.richNotificationThemeName = richNotificationThemeName;
    }

    public String getRichNotificationLargeImageUrl() {
        return richNotificationLargeImageUrl;
    }

    public void setRichNotificationLargeImageUrl(String richNotificationLargeImageUrl) {
        this.richNotificationLargeImageUrl = richNotificationLargeImageUrl;
    }

    public String getRichNotificationActionLabel() {
        return richNotificationActionLabel;
    }

    public void setRichNotificationActionLabel(String richNotificationActionLabel) {
        this.richNotificationActionLabel = richNotificationActionLabel;
    }

    public String getVasObjectString() {
        return vasObjectString;
    }

    public void setVasObjectString(String vasObjectString) {
        this.vasObjectString = vasObjectString;
    }

    public String getAdditionalAdValuesLocal() {
        return additionalAdValuesLocal;
    }

    public void setAdditionalAdValuesLocal(String additionalAdValuesLocal) {
        this.additionalAdValuesLocal = additionalAdValuesLocal;
    }

    /** A VAS (value-added service subscription) ad carries its offer in vasObjectString. */
    public boolean isVasAd() {
        return vasObjectString != null && vasObjectString.length() > 0;
    }

    /** Reads the VAS offer from vasObjectString (none when it is not valid JSON). */
    public void initVasInfo() {
        try {
            vasInfo = new com.google.gson.Gson().fromJson(vasObjectString, VasInfo.class);
        } catch (com.google.gson.JsonSyntaxException e) {
            vasInfo = null;
        }
    }

    public VasInfo getVasInfo() {
        return vasInfo;
    }

    /** Its additional values (a JSON object, as stored), or an empty one. */
    private org.json.JSONObject additionalValues() {
        try {
            return new org.json.JSONObject(additionalAdValuesLocal);
        } catch (org.json.JSONException | NullPointerException e) {
            return new org.json.JSONObject();
        }
    }

    /** A first-party ad: its additional values name the source type FP. */
    public boolean isFirstParty() {
        return SourceType.FP.toString().equalsIgnoreCase(additionalValues().optString("AD_SOURCE_TYPE"));
    }

    /** A survey comes with the ad: its additional values say IS_SURVEY_ENABLED. */
    public boolean isSurveyEnabled() {
        return additionalValues().optBoolean("IS_SURVEY_ENABLED", false);
    }

    public boolean isRichNotification() {
        return mediaType == AdMediaType.RICH_NOTIFICATION;
    }
}
