/*
 * String codes for dashboard analytics event categories, grouped by feature such as login, plan
 * change, payment and protocol search. The codes are plain numeric strings that are not listed in
 * numeric order, and several names share one value.
 */
package com.lanlevio.module.data.model.dashboard.dashboardanalytic;

public class DashboardAnalyticsCategory {

    public static final String EVENT_CATEGORY_LOGIN = "1";

    public static final String EVENT_CATEGORY_OFFER_ACTIVATION = "2";

    public static final String EVENT_CATEGORY_AVI_CHAT_ACCESS = "4";

    public static final String EVENT_CATEGORY_CHANGE_PLAN = "5";

    public static final String EVENT_CATEGORY_CLIENT_ACTIVE = "7";

    public static final String EVENT_CATEGORY_CHANGE_ADDRESS = "15";

    public static final String EVENT_CATEGORY_SEE_ACCOUNT = "16";

    public static final String EVENT_CATEGORY_SEND_SMS = "17";

    public static final String EVENT_CATEGORY_SEND_EMAIL = "18";

    public static final String EVENT_CATEGORY_WELCOME_STIMULUS_TO_DIGITAL_ACCOUNT = "19";

    /**
     * These three constants hold the same code, so an event sent under any of them carries an
     * identical category and cannot be told apart by category alone.
     */
    public static final String EVENT_CATEGORY_CHANGE_ACCOUNT_TYPE = "28";
    public static final String EVENT_CATEGORY_CHANGE_ONLINE_BILL_TO_SUMMARY_OR_DETAIL = "28";
    public static final String EVENT_CATEGORY_CHANGE_ACCOUNT_TYPE_STIMULUS_PAYMENT_METHOD = "28";

    /**
     * The two payment-method constants below also share one code.
     */
    public static final String EVENT_CATEGORY_CHANGE_PAYMENT_METHOD = "29";
    public static final String EVENT_CATEGORY_CHANGE_PAYMENT_METHOD_STIMULUS_ACCOUNT_TYPE = "29";

    public static final String EVENT_CATEGORY_EVALUATE_APP = "31";

    public static final String EVENT_CATEGORY_PAYMENT_ACCOUNT_BILLING = "25";

    public static final String EVENT_CATEGORY_REACTIVATION = "26";

    public static final String EVENT_CATEGORY_PROTOCOL_SEARCH = "34";

}
