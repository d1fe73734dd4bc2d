/*
 * Injects an AnalyticsTracker by writing it straight into the dashboardManager field of a
 * WebviewFamilyPosActivity, doing nothing else.
 */
package app.ui.base2;

import com.lanlevio.module.webview.WebviewFamilyPosActivity;

import app.analytics.AnalyticsTracker;

public final class FamilyPosActivityInjector {

    public static void injectDashboardManager(WebviewFamilyPosActivity activity, AnalyticsTracker dashboardManager) {
        activity.dashboardManager = dashboardManager;
    }
}
