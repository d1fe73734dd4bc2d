/*
 * Static read and write helpers over the "USER" preferences file. Every write or removal is
 * applied asynchronously with its own apply() call. saveBlock also copies the block flag into the
 * WarningConfig singleton.
 */
package data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.warning.config.WarningConfig;

public class UserPreferences {
    
    public static void saveMassive(final Context context, final Boolean massive) {
        // massive is unboxed by putBoolean, so it must not be null.
        getPreferences(context).edit().putBoolean("MASSIVE", massive).apply();
    }
    
    public static void saveBlock(final Context context, final Boolean block) {
        // The in-memory WarningConfig flag is set before the preference is written. Both take the
        // same value, and it must not be null.
        WarningConfig.INSTANCE.setReactivationEnabled(block);
        getPreferences(context).edit().putBoolean("BLOCK", block).apply();
    }
    
    public static void saveJwt(final Context context, final String jwt) {
        getPreferences(context).edit().putString("JWT", jwt).apply();
    }
    
    public static void saveProtocolChangePlan(Context context, String protocolChangePlan) {
        getPreferences(context)
                .edit()
                .putString("PROTOCOL_CHANGE_PLAN", protocolChangePlan)
                .apply();
    }
    
    public static void clearSegmentAndPlan(Context context) {
        getPreferences(context).edit().remove("SEGMENT").apply();
        getPreferences(context).edit().remove("PROTOCOL_CHANGE_PLAN").apply();
    }
    
    /**
     * Removes nine user keys, each in its own apply(). MASSIVE, JWT and LAST_BILL_ID are not among
     * them and keep their values, and the WarningConfig flag set by saveBlock is not reset here.
     */
    public static void clearUserData(Context context) {
        getPreferences(context).edit().remove("MSISDN").apply();
        getPreferences(context).edit().remove("USER_NAME").apply();
        getPreferences(context).edit().remove("SEGMENT").apply();
        getPreferences(context).edit().remove("PLAN_TYPE").apply();
        getPreferences(context).edit().remove("DIGITAL_BILL").apply();
        getPreferences(context).edit().remove("PROTOCOL_CHANGE_PLAN").apply();
        getPreferences(context).edit().remove("DOCUMENT").apply();
        getPreferences(context).edit().remove("PRODUCT_ID").apply();
        getPreferences(context).edit().remove("BLOCK").apply();
    }
    
    public static String getProtocolChangePlan(Context context) {
        return getPreferences(context)
                .getString("PROTOCOL_CHANGE_PLAN", "");
    }
    
    public static boolean isDigitalBill(Context context) {
        return getPreferences(context).getBoolean("DIGITAL_BILL", false);
    }
    
    public static String getMsisdn(Context context) {
        return getPreferences(context).getString("MSISDN", "");
    }
    
    public static SharedPreferences getPreferences(final Context context) {
        return context.getSharedPreferences("USER", Context.MODE_PRIVATE);
    }
    
    public static boolean isLastBillIdTwo(Context context) {
        // True only when LAST_BILL_ID equals "2", ignoring case. A missing value defaults to ""
        // and gives false.
        return getPreferences(context).getString("LAST_BILL_ID", "").equalsIgnoreCase("2");
    }
}
