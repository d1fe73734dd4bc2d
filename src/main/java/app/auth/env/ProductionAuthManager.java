package app.auth.env;

import android.content.Context;
import android.os.AsyncTask;

import com.lanlevio.module.data.source.remote.URLs;

import app.auth.Analytics;
import app.auth.AuthManager;
import app.auth.login.task.ClientTokenTask;
import app.auth.login.task.LoginTask;
import app.auth.token.AccessToken2;
import app.ui.helpers.CrashReporter;

import cz.msebera.android.httpclient.NameValuePair;
import cz.msebera.android.httpclient.client.entity.UrlEncodedFormEntity;
import cz.msebera.android.httpclient.client.methods.CloseableHttpResponse;
import cz.msebera.android.httpclient.client.methods.HttpPost;
import cz.msebera.android.httpclient.conn.HttpClientConnectionManager;
import cz.msebera.android.httpclient.impl.client.CloseableHttpClient;
import cz.msebera.android.httpclient.impl.client.HttpClientBuilder;
import cz.msebera.android.httpclient.impl.conn.PoolingHttpClientConnectionManager;
import cz.msebera.android.httpclient.message.BasicNameValuePair;
import cz.msebera.android.httpclient.util.EntityUtils;

import org.json.JSONObject;

import java.net.URI;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * The sign-in client of the production environment, against the sign-in server (the seamless
 * endpoint of URLs, which follows the backend setting). LoginTask runs the sign-in and
 * ClientTokenTask the client token; the token checks, refreshes and revocations post to the token
 * URI here.
 */
public class ProductionAuthManager extends AuthManager {

    public static final String CLIENT_ID = "APP";
    public static final String SCOPE = "autoatendimento";
    private static final String TOKEN_ACTION_GRANT = "oracle-idm:/oauth/grant-type/resource-access-accessToken/jwt";

    public final Context context;
    public final TokenCallback callback;
    public final Analytics analytics;
    public AsyncTask<?, ?, ?> task;

    public ProductionAuthManager(Context context, TokenCallback callback, Analytics analytics) {
        this.context = context;
        this.callback = callback;
        this.analytics = analytics;
    }

    public TokenCallback getCallback() {
        return callback;
    }

    public String getClientId() {
        return CLIENT_ID;
    }

    public String getScope() {
        return SCOPE;
    }

    private String base() {
        return URLs.INSTANCE.getServiceSeamlessEndpoint();
    }

    public URI getAuthorizeUri() {
        return URI.create(base() + "oauth2/rest/authorize?response_type=code&client_id=" + CLIENT_ID
                + "&scope=" + SCOPE + "&redirect_uri=" + URLEncoder.encode(getRedirectUri()));
    }

    public URI getCredentialSubmitUri() {
        return URI.create(base() + "oam/credentials");
    }

    public URI getHeCredentialSubmitUri() {
        return URI.create(base() + "oam/session");
    }

    public URI getSubscriptionInfoUri() {
        return URI.create(base() + "oam/subscription");
    }

    public URI getUserTokenUri() {
        return getTokenUri();
    }

    public URI getTokenUri() {
        return URI.create(base() + "oauth2/rest/token");
    }

    public String getRedirectUri() {
        return base() + "oam/callback";
    }

    /**
     * The client's own key for the build type, as the code keeps it.
     */
    public String getAuthorizationHeader() {
        return "Basic " + URLs.INSTANCE.getBuildTypeKey();
    }

    public HttpClientConnectionManager createConnectionManager() {
        return new PoolingHttpClientConnectionManager();
    }

    @Override
    public void authenticate(String login, String password, String type, boolean isModified, String deviceKey) {
        LoginTask login2 = new LoginTask(this, deviceKey, analytics);
        task = login2;
        login2.execute(login, password, type, String.valueOf(isModified));
    }

    @Override
    public void fetchInfo(String deviceKey) {
        LoginTask resume = new LoginTask(this, deviceKey, analytics);
        task = resume;
        resume.execute();
    }

    @Override
    public void fetchSubscription() {
        ClientTokenTask client = new ClientTokenTask(this);
        task = client;
        client.execute();
    }

    @Override
    public void refreshToken(AccessToken2 token, boolean notExpired) {
        if (!notExpired) {
            fetchUserInfo(token);
            return;
        }
        post(json -> new JSONObject(json).optBoolean("successful") ? token : new AccessToken2(),
                "grant_type", TOKEN_ACTION_GRANT, "oracle_token_action", "validate", "assertion", token.getAccessToken());
    }

    @Override
    public void fetchUserInfo(AccessToken2 token) {
        post(AccessToken2::new, "grant_type", "refresh_token", "refresh_token", token.getRefreshToken());
    }

    @Override
    public void revokeToken(String token) {
        post(json -> new AccessToken2(), "grant_type", TOKEN_ACTION_GRANT, "oracle_token_action", "delete", "assertion", token);
    }

    @Override
    public void cancel() {
        if (task != null) {
            task.cancel(true);
        }
    }

    private interface Answer {
        AccessToken2 read(String json) throws Exception;
    }

    /**
     * Posts the form (name, value, name, value ...) to the token URI off the main thread and hands
     * the token read from the answer to the callback; a failure hands on a token that is not valid.
     */
    private void post(Answer answer, String... form) {
        AsyncTask<Void, Void, AccessToken2> post = new AsyncTask<Void, Void, AccessToken2>() {
            @Override
            protected AccessToken2 doInBackground(Void... nothing) {
                List<NameValuePair> params = new ArrayList<>();
                for (int i = 0; i < form.length; i += 2) {
                    params.add(new BasicNameValuePair(form[i], form[i + 1]));
                }
                try (CloseableHttpClient client = HttpClientBuilder.create()
                        .setDefaultRequestConfig(defaultRequestConfig())
                        .setConnectionManager(createConnectionManager()).build()) {
                    HttpPost request = new HttpPost(getTokenUri());
                    request.setHeader("Authorization", getAuthorizationHeader());
                    request.setEntity(new UrlEncodedFormEntity(params));
                    try (CloseableHttpResponse response = client.execute(request)) {
                        return answer.read(EntityUtils.toString(response.getEntity()));
                    }
                } catch (Exception e) {
                    CrashReporter.recordException(e);
                    return new AccessToken2();
                }
            }

            @Override
            protected void onPostExecute(AccessToken2 token) {
                callback.onTokenReceived(token);
            }
        };
        task = post;
        post.execute();
    }
}
