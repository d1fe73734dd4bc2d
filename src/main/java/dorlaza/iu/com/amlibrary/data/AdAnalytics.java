package dorlaza.iu.com.amlibrary.data;

/** One row of the AdAnalytics table (see DorlazaDB_Impl): a field per column, read and written by the DAOs. */
public class AdAnalytics implements java.io.Serializable {
    public enum Status { INITIAL, READY, SUCCESS, ERROR, SYNCHED }

    public enum SurveyCloseMethod { SUBMIT, CANCEL, BACK, X }

    public enum closeMethod { BACK, DISLIKE, LIKE, SETTINGS, TRASH, X }

    private long id;
    private long aid;
    private String adId;
    private String campaignId;
    private boolean displayed;
    private boolean clicked;
    private boolean dismissed;
    private boolean videoWatched;
    private boolean appInstalled;
    private float videoPercentage;
    private boolean apkDownloadErrorOccurred;
    private String apkDownloadErrorReason;
    private boolean adErrorOccurred;
    private String adErrorReason;
    private boolean actionComplete;
    private long displayTimeEpoch;
    private long adDeliveryTimeEpoch;
    private String closeMethod;
    private boolean dragged;
    private boolean settingsPressed;
    private boolean optoutRequested;
    private boolean notificationAction;
    private String geofenceTag;
    private boolean geofenceExited;
    private long actionTime;
    private boolean adDownloaded;
    private boolean adContentDownloaded;
    private boolean adNotificationShown;
    private boolean adContainerShown;
    private boolean adIntermediate;
    private boolean toBeSynced;
    private long updateTimeStamp;
    private boolean adContentError;
    private String additionalAnalytics;
    private Status status;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getAid() {
        return aid;
    }

    public void setAid(long aid) {
        this.aid = aid;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public boolean isDisplayed() {
        return displayed;
    }

    public void setDisplayed(boolean displayed) {
        this.displayed = displayed;
    }

    public boolean isClicked() {
        return clicked;
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }

    public boolean isDismissed() {
        return dismissed;
    }

    public void setDismissed(boolean dismissed) {
        this.dismissed = dismissed;
    }

    public boolean isVideoWatched() {
        return videoWatched;
    }

    public void setVideoWatched(boolean videoWatched) {
        this.videoWatched = videoWatched;
    }

    public boolean isAppInstalled() {
        return appInstalled;
    }

    public void setAppInstalled(boolean appInstalled) {
        this.appInstalled = appInstalled;
    }

    public float getVideoPercentage() {
        return videoPercentage;
    }

    public void setVideoPercentage(float videoPercentage) {
        this.videoPercentage = videoPercentage;
    }

    public boolean isApkDownloadErrorOccurred() {
        return apkDownloadErrorOccurred;
    }

    public void setApkDownloadErrorOccurred(boolean apkDownloadErrorOccurred) {
        this.apkDownloadErrorOccurred = apkDownloadErrorOccurred;
    }

    public String getApkDownloadErrorReason() {
        return apkDownloadErrorReason;
    }

    public void setApkDownloadErrorReason(String apkDownloadErrorReason) {
        this.apkDownloadErrorReason = apkDownloadErrorReason;
    }

    public boolean isAdErrorOccurred() {
        return adErrorOccurred;
    }

    public void setAdErrorOccurred(boolean adErrorOccurred) {
        this.adErrorOccurred = adErrorOccurred;
    }

    public String getAdErrorReason() {
        return adErrorReason;
    }

    public void setAdErrorReason(String adErrorReason) {
        this.adErrorReason = adErrorReason;
    }

    public boolean isActionComplete() {
        return actionComplete;
    }

    public void setActionComplete(boolean actionComplete) {
        this.actionComplete = actionComplete;
    }

    public long getDisplayTimeEpoch() {
        return displayTimeEpoch;
    }

    public void setDisplayTimeEpoch(long displayTimeEpoch) {
        this.displayTimeEpoch = displayTimeEpoch;
    }

    public long getAdDeliveryTimeEpoch() {
        return adDeliveryTimeEpoch;
    }

    public void setAdDeliveryTimeEpoch(long adDeliveryTimeEpoch) {
        this.adDeliveryTimeEpoch = adDeliveryTimeEpoch;
    }

    public String getCloseMethod() {
        return closeMethod;
    }

    public void setCloseMethod(String closeMethod) {
        this.closeMethod = closeMethod;
    }

    public boolean isDragged() {
        return dragged;
    }

    public void setDragged(boolean dragged) {
        this.dragged = dragged;
    }

    public boolean isSettingsPressed() {
        return settingsPressed;
    }

    public void setSettingsPressed(boolean settingsPressed) {
        this.settingsPressed = settingsPressed;
    }

    public boolean isOptoutRequested() {
        return optoutRequested;
    }

    public void setOptoutRequested(boolean optoutRequested) {
        this.optoutRequested = optoutRequested;
    }

    public boolean isNotificationAction() {
        return notificationAction;
    }

    public void setNotificationAction(boolean notificationAction) {
        this.notificationAction = notificationAction;
    }

    public String getGeofenceTag() {
        return geofenceTag;
    }

    public void setGeofenceTag(String geofenceTag) {
        this.geofenceTag = geofenceTag;
    }

    public boolean isGeofenceExited() {
        return geofenceExited;
    }

    public void setGeofenceExited(boolean geofenceExited) {
        this.geofenceExited = geofenceExited;
    }

    public long getActionTime() {
        return actionTime;
    }

    public void setActionTime(long actionTime) {
        this.actionTime = actionTime;
    }

    public boolean isAdDownloaded() {
        return adDownloaded;
    }

    public void setAdDownloaded(boolean adDownloaded) {
        this.adDownloaded = adDownloaded;
    }

    public boolean isAdContentDownloaded() {
        return adContentDownloaded;
    }

    public void setAdContentDownloaded(boolean adContentDownloaded) {
        this.adContentDownloaded = adContentDownloaded;
    }

    public boolean isAdNotificationShown() {
        return adNotificationShown;
    }

    public void setAdNotificationShown(boolean adNotificationShown) {
        this.adNotificationShown = adNotificationShown;
    }

    public boolean isAdContainerShown() {
        return adContainerShown;
    }

    public void setAdContainerShown(boolean adContainerShown) {
        this.adContainerShown = adContainerShown;
    }

    public boolean isAdIntermediate() {
        return adIntermediate;
    }

    public void setAdIntermediate(boolean adIntermediate) {
        this.adIntermediate = adIntermediate;
    }

    public boolean isToBeSynced() {
        return toBeSynced;
    }

    public void setToBeSynced(boolean toBeSynced) {
        this.toBeSynced = toBeSynced;
    }

    public long getUpdateTimeStamp() {
        return updateTimeStamp;
    }

    public void setUpdateTimeStamp(long updateTimeStamp) {
        this.updateTimeStamp = updateTimeStamp;
    }

    public boolean isAdContentError() {
        return adContentError;
    }

    public void setAdContentError(boolean adContentError) {
        this.adContentError = adContentError;
    }

    public String getAdditionalAnalytics() {
        return additionalAnalytics;
    }

    public void setAdditionalAnalytics(String additionalAnalytics) {
        this.additionalAnalytics = additionalAnalytics;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }
}
