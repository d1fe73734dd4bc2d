// Stand-in for the "IU" ad SDK's configuration (not in this tree): the settings that ConfigLoader reads from an
// iuconfig JSON file (Gson, field names as the properties) and stores in the SDK's preferences, with the members its
// callers use.
package dorlaza.iu.com.amlibrary.client;

public class IUConfig {
    /** The opt-in modes; applyOptOutState maps the first three (only I is named by the callers). */
    public enum OptInMode {
        I, E, N
    }
    private String trigger;
    private String organization;
    private String displayName;
    private String tncUrl;
    private String preloadInstallMode;
    private String optInType;
    private int triggerUnlockCount;
    private int triggerTimerSeconds;
    private int oreoTriggerTimerSeconds;
    private int dormantTimerSeconds;
    private int deviceProfileSyncFactor;
    private int registrationDelay;
    private boolean shouldAskPhonePermission;
    private boolean callPhoneNumberApiRequired;
    private boolean shouldAskLocationPermission;
    private boolean shouldAskStoragePermission;
    private boolean shouldSetCustomSettingsDialog;
    private boolean showPreambleForPreload;
    private boolean shouldAskAppPermission;
    private boolean showAdsOnUnlock;
    private boolean showAdsOnNotification;
    private boolean showAdsOnInterstitial;
    private boolean waitForPermissionsFlowToRegister;
    private boolean sdkBuild;
    private boolean autoGrantPermission;
    private boolean showTargetedAds;
    private boolean googleCompliant;
    private boolean directOptOut;
    private boolean linkOptInToDisclosure;
    private boolean processPhoneInfo;

    public String getTrigger() {
        return trigger;
    }

    public void setTrigger(String trigger) {
        this.trigger = trigger;
    }

    public String getOrganization() {
        return organization;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getTncUrl() {
        return tncUrl;
    }

    public void setTncUrl(String tncUrl) {
        this.tncUrl = tncUrl;
    }

    public String getPreloadInstallMode() {
        return preloadInstallMode;
    }

    public void setPreloadInstallMode(String preloadInstallMode) {
        this.preloadInstallMode = preloadInstallMode;
    }

    public String getOptInType() {
        return optInType;
    }

    public void setOptInType(String optInType) {
        this.optInType = optInType;
    }

    public int getTriggerUnlockCount() {
        return triggerUnlockCount;
    }

    public void setTriggerUnlockCount(int triggerUnlockCount) {
        this.triggerUnlockCount = triggerUnlockCount;
    }

    public int getTriggerTimerSeconds() {
        return triggerTimerSeconds;
    }

    public void setTriggerTimerSeconds(int triggerTimerSeconds) {
        this.triggerTimerSeconds = triggerTimerSeconds;
    }

    public int getOreoTriggerTimerSeconds() {
        return oreoTriggerTimerSeconds;
    }

    public void setOreoTriggerTimerSeconds(int oreoTriggerTimerSeconds) {
        this.oreoTriggerTimerSeconds = oreoTriggerTimerSeconds;
    }

    public int getDormantTimerSeconds() {
        return dormantTimerSeconds;
    }

    public void setDormantTimerSeconds(int dormantTimerSeconds) {
        this.dormantTimerSeconds = dormantTimerSeconds;
    }

    public int getDeviceProfileSyncFactor() {
        return deviceProfileSyncFactor;
    }

    public void setDeviceProfileSyncFactor(int deviceProfileSyncFactor) {
        this.deviceProfileSyncFactor = deviceProfileSyncFactor;
    }

    public int getRegistrationDelay() {
        return registrationDelay;
    }

    public void setRegistrationDelay(int registrationDelay) {
        this.registrationDelay = registrationDelay;
    }

    public boolean getShouldAskPhonePermission() {
        return shouldAskPhonePermission;
    }

    public void setShouldAskPhonePermission(boolean shouldAskPhonePermission) {
        this.shouldAskPhonePermission = shouldAskPhonePermission;
    }

    public boolean getCallPhoneNUmberApiRequired() {
        return callPhoneNumberApiRequired;
    }

    public void setCallPhoneNUmberApiRequired(boolean callPhoneNumberApiRequired) {
        this.callPhoneNumberApiRequired = callPhoneNumberApiRequired;
    }

    public boolean getValueForLocationPermission() {
        return shouldAskLocationPermission;
    }

    public void setShouldAskLocationPermission(boolean shouldAskLocationPermission) {
        this.shouldAskLocationPermission = shouldAskLocationPermission;
    }

    public boolean getValueForStoragePermission() {
        return shouldAskStoragePermission;
    }

    public void setShouldAskStoragePermission(boolean shouldAskStoragePermission) {
        this.shouldAskStoragePermission = shouldAskStoragePermission;
    }

    public boolean getCustomSettingsDialogValue() {
        return shouldSetCustomSettingsDialog;
    }

    public void setShouldSetCustomSettingsDialog(boolean shouldSetCustomSettingsDialog) {
        this.shouldSetCustomSettingsDialog = shouldSetCustomSettingsDialog;
    }

    public boolean getValueToShowPreambleForPreload() {
        return showPreambleForPreload;
    }

    public void setValueToShowPreambleForPreload(boolean showPreambleForPreload) {
        this.showPreambleForPreload = showPreambleForPreload;
    }

    public boolean isShouldAskAppPermission() {
        return shouldAskAppPermission;
    }

    public void setShouldAskAppPermission(boolean shouldAskAppPermission) {
        this.shouldAskAppPermission = shouldAskAppPermission;
    }

    public boolean isShowAdsOnUnlock() {
        return showAdsOnUnlock;
    }

    public void setShowAdsOnUnlock(boolean showAdsOnUnlock) {
        this.showAdsOnUnlock = showAdsOnUnlock;
    }

    public boolean isShowAdsOnNotification() {
        return showAdsOnNotification;
    }

    public void setShowAdsOnNotification(boolean showAdsOnNotification) {
        this.showAdsOnNotification = showAdsOnNotification;
    }

    public boolean isShowAdsOnInterstitial() {
        return showAdsOnInterstitial;
    }

    public void setShowAdsOnInterstitial(boolean showAdsOnInterstitial) {
        this.showAdsOnInterstitial = showAdsOnInterstitial;
    }

    public boolean isWaitForPermissionsFlowToRegister() {
        return waitForPermissionsFlowToRegister;
    }

    public void setWaitForPermissionsFlowToRegister(boolean waitForPermissionsFlowToRegister) {
        this.waitForPermissionsFlowToRegister = waitForPermissionsFlowToRegister;
    }

    public boolean isSdkBuild() {
        return sdkBuild;
    }

    public void setSdkBuild(boolean sdkBuild) {
        this.sdkBuild = sdkBuild;
    }

    public boolean isAutoGrantPermission() {
        return autoGrantPermission;
    }

    public void setAutoGrantPermission(boolean autoGrantPermission) {
        this.autoGrantPermission = autoGrantPermission;
    }

    public boolean isShowTargetedAds() {
        return showTargetedAds;
    }

    public void setShowTargetedAds(boolean showTargetedAds) {
        this.showTargetedAds = showTargetedAds;
    }

    public boolean isGoogleCompliant() {
        return googleCompliant;
    }

    public void setGoogleCompliant(boolean googleCompliant) {
        this.googleCompliant = googleCompliant;
    }

    public boolean isDirectOptOut() {
        return directOptOut;
    }

    public void setDirectOptOut(boolean directOptOut) {
        this.directOptOut = directOptOut;
    }

    public boolean isLinkOptInToDisclosure() {
        return linkOptInToDisclosure;
    }

    public void setLinkOptInToDisclosure(boolean linkOptInToDisclosure) {
        this.linkOptInToDisclosure = linkOptInToDisclosure;
    }

    public boolean isProcessPhoneInfo() {
        return processPhoneInfo;
    }

    public void setProcessPhoneInfo(boolean processPhoneInfo) {
        this.processPhoneInfo = processPhoneInfo;
    }
}
