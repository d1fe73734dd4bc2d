package app.valrobex.network;

import android.content.Context;

import com.lanlevio.module.data.source.remote.URLs;

import app.auth.Analytics;
import app.auth.AuthManager;
import app.auth.env.ProductionAuthManager;
import app.config3.EnvironmentUrls;

/**
 * The environment the app runs against: its name, the base URL of each server and the clients
 * built on them. The names and hosts come from EnvironmentUrls and URLs, and each base URL follows
 * their one backend setting (EnvironmentUrls.getBackendUrl).
 */
public class EnvironmentConfig {

    private static ApiClient tokenStore;

    /**
     * One client shared by every caller; it keeps the context of the first call.
     */
    public static synchronized ApiClient getTokenStore(Context context) {
        if (tokenStore == null) {
            tokenStore = createTokenStore(context);
        }
        return tokenStore;
    }

    public static ApiClient createTokenStore(Context context) {
        return new ApiClient(context);
    }

    /**
     * A new sign-in client for each call; its answer goes to callback.
     */
    public static AuthManager createCaptivePortalChecker(Context context, AuthManager.TokenCallback callback, Analytics analytics) {
        return new ProductionAuthManager(context, callback, analytics);
    }

    /**
     * The build type from the version name, PRD2 when it has none.
     */
    public static String getEnvironment() {
        return URLs.INSTANCE.getBuildType();
    }

    public static boolean isMockEnvironment() {
        return URLs.INSTANCE.isBRQMock();
    }

    public static String getAppVersion() {
        return URLs.APP_VERSION;
    }

    /**
     * The API gateway of ApiService's own endpoints (v1/config, v1/customer/billingProfile ...).
     */
    public static String getGatewayUrl() {
        return EnvironmentUrls.getOagUrl();
    }

    /**
     * The business API (configManagement, prepayBalanceManagement, customerManagement ...).
     */
    public static String getBusinessApiUrl() {
        return EnvironmentUrls.getBusinessBaseUrl();
    }

    public static String getLocalBusinessApiUrl() {
        return EnvironmentUrls.getBusinessUrl();
    }

    /**
     * The sign-in server: authorize, credentials, tokens and the header-enrichment msisdn check.
     */
    public static String getOamAuthUrl() {
        return URLs.INSTANCE.getServiceSeamlessEndpoint();
    }

    public static String getSandboxUrl() {
        return EnvironmentUrls.getBackendUrl();
    }

    public static String getM4UCreditCardPaymentUrl() {
        return EnvironmentUrls.getPaymentUrl();
    }
}
