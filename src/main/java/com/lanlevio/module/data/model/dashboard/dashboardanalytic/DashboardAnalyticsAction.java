/*
 * Codes for the kind of dashboard analytics event: a login, a button press or a web view.
 */
package com.lanlevio.module.data.model.dashboard.dashboardanalytic;

public class DashboardAnalyticsAction {

    public static final String EVENT_ACTION_LOGIN = "1";

    public static final String EVENT_ACTION_BUTTON = "2";

    public static final String EVENT_ACTION_WEBVIEW = "3";

}
