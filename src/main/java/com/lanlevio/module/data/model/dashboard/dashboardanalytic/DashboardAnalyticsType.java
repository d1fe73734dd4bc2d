/*
 * Strings for analytics event types: three error origins plus the success and failure status
 * values.
 */
package com.lanlevio.module.data.model.dashboard.dashboardanalytic;

public class DashboardAnalyticsType {

    public static final String TYPE_ERROR_PROFILING = "Profiling";

    public static final String TYPE_ERROR_OAM2 = "OAM-2";

    public static final String TYPE_ERROR_OAM5 = "OAM-5";

    public static final String TYPE_STATUS_SUCCESS = "Sucesso";

    public static final String TYPE_STATUS_ERROR = "Falha";

}
