// Stand-in for Xiaomi's GetApps install-referrer service API (com.miui.referrer:homereferrer, served by no registry
// here). AppsFlyer's SDK links against it; this host has no GetApps store, so the client below always answers that the
// feature is not supported. Only the members AppsFlyer calls.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
