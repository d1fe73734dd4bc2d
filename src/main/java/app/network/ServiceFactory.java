package app.network;

import com.accenture.valrobex.application.ValroBexApplication;

import app.ui.base3.TokenManager;

/**
 * Static entry to ApiClient's Retrofit builders for the TokenManager subclasses (written from its
 * callers). The one ApiClient is a TokenManager's own, so a 401 starts the access-token check as
 * it does for them.
 */
public final class ServiceFactory {

    private static ApiClient client;

    private ServiceFactory() {
    }

    private static synchronized ApiClient client() {
        if (client == null) {
            client = new TokenManager(ValroBexApplication.getInstance().getAppContext()) { }.tokenRequester;
        }
        return client;
    }

    public static <T> T create(String baseUrl, Class<T> apiService) {
        return client().createApi(baseUrl, apiService);
    }

    public static <T> T createService(String baseUrl, Class<T> apiService) {
        return client().createApi(baseUrl, apiService);
    }

    public static <T> T createApi(String baseUrl, Class<T> apiService) {
        return client().createApi(baseUrl, apiService);
    }

    public static <T> T requestPMID(String baseUrl, Class<T> apiService, boolean reportCustomEvent) {
        return client().createPmidApiWithLogging(baseUrl, apiService, reportCustomEvent);
    }

    public static void setCredentials(String username, String password) {
        client().setCredentials(username, password);
    }
}
