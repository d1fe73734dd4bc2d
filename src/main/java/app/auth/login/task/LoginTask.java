/*
 * Runs the interactive user sign-in on an AsyncTask thread and reports the outcome through the
 * authenticator's callback. The chain is doInBackground, optionally fetchContent, then
 * performLogin, fetchAuthorizeCode, startPostLogin, postCredentials and fetchAccessToken. Each
 * step sets stage: 1 for authorize, 2 for the credential or session post, 3 for the token
 * exchange. The authorize GET follows its redirects by hand to collect request_id or code. The
 * credential POST goes through a redirect-following client whose interceptor picks a code or error
 * out of each hop. Failures become AuthenticationException messages that end up in errorCode.
 * onPostExecute copies the recognised codes into the token before handing it over. All state lives
 * in mutable fields that these steps share.
 */
package app.auth.login.task;

import android.os.AsyncTask;

import com.accenture.meutim.oauth.exceptions.AuthenticationException;
import com.google.gson.Gson;

import cz.msebera.android.httpclient.HttpException;
import cz.msebera.android.httpclient.HttpRequest;
import cz.msebera.android.httpclient.HttpRequestInterceptor;
import cz.msebera.android.httpclient.client.config.RequestConfig;
import cz.msebera.android.httpclient.client.methods.CloseableHttpResponse;
import cz.msebera.android.httpclient.client.methods.HttpGet;
import cz.msebera.android.httpclient.client.methods.HttpPost;
import cz.msebera.android.httpclient.client.methods.HttpRequestBase;
import cz.msebera.android.httpclient.client.protocol.HttpClientContext;
import cz.msebera.android.httpclient.impl.client.CloseableHttpClient;
import cz.msebera.android.httpclient.message.BasicNameValuePair;
import cz.msebera.android.httpclient.protocol.HttpContext;
import cz.msebera.android.httpclient.util.EntityUtils;

import app.auth.Analytics;
import app.auth.AuthManager;
import app.auth.env.ProductionAuthManager;
import app.auth.token.AccessToken2;
import app.auth.token.ContentBody;
import app.identity.UserType;
import app.ui.helpers.CrashReporter;

import cz.msebera.android.httpclient.impl.client.LaxRedirectStrategy;
import cz.msebera.android.httpclient.NameValuePair;
import cz.msebera.android.httpclient.client.entity.UrlEncodedFormEntity;
import cz.msebera.android.httpclient.client.utils.URIBuilder;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLHandshakeException;

public class LoginTask extends AsyncTask<String, Void, String> {

    public final String logTag = "LOGIN_PROCESS";
    public ProductionAuthManager authenticator;
    public AccessToken2 token;
    public String deviceInfo;
    /**
     * 1 during fetchAuthorizeCode, 2 from startPostLogin on, 3 in fetchAccessToken; canRetry reads
     * it to tell where a failure happened.
     */
    public int stage;
    /**
     * Filled by handleRedirect or by the code query parameter on the authorize page; it must be
     * non-empty for fetchAccessToken to exchange a real code.
     */
    public String authCode = "";
    /**
     * Empty means no failure so far; the strings set here are the ones onPostExecute recognises,
     * and " AuthCred" keeps its leading space to match the thrown message.
     */
    public String errorCode = "";
    /**
     * True when doInBackground gets no parameters; the flow then posts subscription content
     * instead of username and password.
     */
    public boolean resumed;
    /**
     * Last redirect target seen by fetchAuthorizeCode; its query string is where request_id or
     * code is read once the page answers 200.
     */
    public String location = "";
    public String requestId = "";
    public String sessionContent = "";
    public boolean retryAfterError = false;
    public boolean retryable = true;
    public boolean forceRefresh;
    public String msisdn = "";
    public String password = "";
    public String employeeType = UserType.MSISDN.value;
    /**
     * Created fresh in each doInBackground and passed to every execute, so the state the clients
     * keep in it carries across the authorize, credential and token requests.
     */
    public HttpClientContext httpContext;
    /**
     * Raised by each redirect loop pass and each intercepted request, and used only to number the
     * log lines.
     */
    public int stepCount;
    public Analytics analytics;

    public LoginTask(ProductionAuthManager authenticator, String deviceInfo, Analytics analytics) {
        this.authenticator = authenticator;
        this.deviceInfo = deviceInfo;
        this.token = new AccessToken2();
        this.analytics = analytics;
    }

    // Reads the authorization code or the OAM error code from every request issued along the redirect chain.
    private void handleRedirect(HttpRequest request, HttpContext context) throws HttpException, IOException {
        // The request URI of each hop, not a Location header; it shadows the location field, which
        // stays untouched here.
        String location = request.getRequestLine().getUri();

        // Example: "/cb?code=abc&state=x" gives authCode "abc", the text after "?code=" up to the
        // next "&".
        if (location.contains("?code=")) {
            // These are substring checks, so "OAM-1" also matches OAM-12 or OAM-15, and they count
            // as INVALID-LOGIN before the OAM-5 branch is ever tested.
            authCode = location.substring(location.indexOf("?code=") + 6).split("&")[0];
        } else if (location.contains("&p_error_code=OAM-1")
                || location.contains("&p_error_code=OAM-2")
                || location.contains("&p_error_code=OAM-8")
                || location.contains("&p_error_code=OAM-10")) {
            errorCode = "INVALID-LOGIN";
        } else if (location.contains("&p_error_code=OAM-5")) {
            errorCode = "LOGIN-BLOCKED";
        } else if (location.contains("&p_error_code")) {
            errorCode = "UNAVAILABLE";
        } else if (location.contains("cadastroNovaSenha")) {
            errorCode = "ERROR_LOGIN_EXPIRED";
        }

        stepCount++;
    }

    @Override
    public String doInBackground(String... params) {

        // Reset per run so request counting and context state from an earlier call don't leak in.
        httpContext = HttpClientContext.create();
        stepCount = 0;

        try {
            if (params == null || params.length == 0) {

                // No arguments means a resumed session: content is fetched from the subscription
                // endpoint and posted instead of credentials.
                resumed = true;
                forceRefresh = true;
            } else {
                // Expects msisdn, password and employeeType in that order; with one or two
                // elements the array access throws, and the generic catch turns that into
                // errorCode "Authorize".
                msisdn = params[0];
                password = params[1];
                employeeType = params[2];
                forceRefresh = params.length > 3 && Boolean.parseBoolean(params[3]);

                // Only the length is checked, so a 10-character msisdn passes; shorter ones fail
                // before any request is made.
                if (msisdn.length() < 10) {
                    throw new InvalidParameterException("msisdn e/ou senha inválidos!");
                }
            }

            if (resumed) {
                fetchContent();
            }

            performLogin();

        } catch (AuthenticationException e) {
            // AuthenticationException messages are the error codes, so they are kept as they are;
            // any other exception collapses to "Authorize".
            errorCode = e.getMessage();
            CrashReporter.recordException(e);

        } catch (Exception e) {
            errorCode = "Authorize";
            CrashReporter.recordException(e);
        }

        // Always null; the outcome is left in token and errorCode for onPostExecute.
        return null;
    }

    /**
     * Used for the steps that read status codes themselves: the authorize GETs, the subscription
     * GET and the token POST.
     */
    public final CloseableHttpClient createClient() {
        return h.a.a.a.f0.i.j_2.a()
                .k("User-Agent: CarrierApp/com.example.CarrierApp (Android) carrieroauth")
                .i(AuthManager.defaultRequestConfig())
                .g()
                .h(authenticator.createConnectionManager())
                .b();
    }

    /**
     * Used only for the credential post; it combines LaxRedirectStrategy with the handleRedirect
     * lambda from createInterceptor, so postCredentials can learn authCode or errorCode from the
     * chain.
     */
    public final CloseableHttpClient createRedirectClient() {
        return h.a.a.a.f0.i.j_2.a()
                .j(new LaxRedirectStrategy())
                .i(AuthManager.defaultRequestConfig())
                .h(authenticator.createConnectionManager())
                .a(this.createInterceptor())
                .b();
    }

    /**
     * On a retryable failure the whole flow restarts from the authorize step. It restarts once:
     * retryable is cleared before the retried pass, so canRetry is false after it. The finally clears the flag at
     * every level, so it is true only while a retried pass runs.
     */
    public final void performLogin() throws Exception {

        try {
            this.fetchAuthorizeCode(forceRefresh);

        } catch (Exception e) {

            CrashReporter.recordException(e);

            if (this.canRetry()) {
                retryable = false;
                retryAfterError = true;
                this.performLogin();
            } else {
                throw e;
            }

        } finally {
            retryAfterError = false;
        }
    }

    // A retry is only worth it when the credential post failed without any code or error from the server.
    public final boolean canRetry() {
        // stage 2 confines retries to failures in startPostLogin or postCredentials; once
        // fetchAccessToken sets stage 3, a failure there is never retried.
        return retryable
                && stage == 2
                && errorCode.isEmpty()
                && authCode.isEmpty();
    }

    @Override
    public void onPostExecute(String result) {

        // && binds tighter than ||, so the token null check applies only to LOGIN-BLOCKED; any
        // other recognised code is copied into the token as its authorization code.
        if (this.errorCode != null
                && (this.errorCode.equals("LOGIN-BLOCKED") && token != null
                || this.errorCode.equals("ERROR_LOGIN_EXPIRED")
                || this.errorCode.equals("INVALID-LOGIN")
                || this.errorCode.equals("UNAVAILABLE")
                || this.errorCode.equals("AccessToken")
                || this.errorCode.equals(" AuthCred")
                || this.errorCode.equals("Authorize"))) {
            token.setAuthorizationCode(errorCode);
        }

        CrashReporter.logWarning(logTag, "Step 3 - (POST) Process finished");
        // The token is passed on whether or not an error code was copied into it; the callback has
        // to tell a failure from a success.
        authenticator.getCallback().onTokenReceived(token);
    }

    public final void startPostLogin() throws IOException {

        // Set before the post so canRetry sees stage 2 if anything below fails.
        stage = 2;

        if (!resumed) {

            this.submitCredentials(msisdn, password, employeeType);

        } else {

            this.submitSession();
        }
    }

    public final void postCredentials(List<NameValuePair> params) throws IOException {

        // Reset so the interceptor's count starts at zero for the credential redirect chain.
        stepCount = 0;

        try (CloseableHttpClient client = createRedirectClient()) {

            HttpPost request = new HttpPost(authenticator.getCredentialSubmitUri());
            request.setHeader("appTIM", this.deviceInfo);

            // A resumed session posts to its own endpoint, on a request without the appTIM header.
            if (this.resumed) {
                request = new HttpPost(authenticator.getHeCredentialSubmitUri());
            }

            request.setEntity(new UrlEncodedFormEntity(params));

            // The redirect client may pass through several hops here, and each one runs
            // handleRedirect, which can set authCode or errorCode before this returns.
            CloseableHttpResponse response = client.execute(request, this.httpContext);

            int statusCode = response.getStatusLine().getStatusCode();

            // Both 200 and 302 count as accepted; a body containing "cadastroNovaSenha" maps to
            // ERROR_LOGIN_EXPIRED, the same marker handleRedirect looks for in redirect URLs; it is
            // the server's answer, so it is not retried either.
            if (statusCode == 200 || statusCode == 302) {
                if (EntityUtils.toString(response.getEntity()).contains("cadastroNovaSenha")) {
                    retryable = false;
                    throw new AuthenticationException("ERROR_LOGIN_EXPIRED");
                }

            } else {
                // Any other status ends the flow without retry, since retryable is now false.
                retryable = false;
                throw new AuthenticationException(" AuthCred");
            }

            // Builds the same list paramNames produces, so only names are logged and the password
            // stays out of the log.
            List<String> paramNames = new ArrayList<>();
            for (NameValuePair param : params) {
                paramNames.add(param.getName());
            }

            CrashReporter.logWarning(logTag, "\n\n");
            CrashReporter.logWarning(logTag, "Step 2 - (POST) URL: " + authenticator.getCredentialSubmitUri());
            CrashReporter.logWarning(logTag, "Step 2 - (POST) Headers: " + Arrays.toString(request.getAllHeaders()));
            CrashReporter.logWarning(logTag, "Step 2 - (POST) Params: " + paramNames);
            CrashReporter.logWarning(logTag, "Step 2 - (POST) Response: " + statusCode);
            response.close();

        } catch (SSLHandshakeException e) {

            // Recorded but not rethrown, so the flow goes on to the errorCode check and then
            // fetchAccessToken.
            CrashReporter.recordException(e);

        } catch (AuthenticationException e) {

            CrashReporter.recordException(e);
            throw e;

        } catch (Exception e) {

            CrashReporter.recordException(e);
            // Unexpected failures keep retryable as it was, so canRetry can still allow one more
            // pass.
            throw new AuthenticationException(" AuthCred", e);
        }

        // An error picked up by handleRedirect during the redirect chain ends the flow here, even
        // though the post itself returned 200 or 302.
        if (!errorCode.isEmpty()) {
            throw new AuthenticationException(errorCode);
        }

        // Reached only with no error code recorded; authCode should have been set by the
        // interceptor along the way.
        this.fetchAccessToken();
    }

    public final void submitCredentials(String msisdn, String password, String employeeType) throws IOException, AuthenticationException {

        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("username", msisdn));
        params.add(new BasicNameValuePair("password", password));
        params.add(new BasicNameValuePair("employeeType", employeeType));
        // request_id comes from the authorize page's query, so this post depends on
        // fetchAuthorizeCode having run first.
        params.add(new BasicNameValuePair("request_id", requestId));

        this.postCredentials(params);
    }

    public final void submitSession() throws IOException, AuthenticationException {

        List<NameValuePair> params = new ArrayList<>();
        // sessionContent comes from fetchContent, which doInBackground runs before performLogin
        // when resumed.
        params.add(new BasicNameValuePair("content", sessionContent));
        params.add(new BasicNameValuePair("request_id", requestId));

        this.postCredentials(params);
    }

    /**
     * ignoreSession receives forceRefresh from performLogin; no line in this method reads it.
     */
    public final void fetchAuthorizeCode(boolean ignoreSession) throws URISyntaxException, IOException {

        stage = 1;

        CloseableHttpClient client = createClient();

        URI url = authenticator.getAuthorizeUri();
        HttpGet request = new HttpGet(url);
        request.setHeader("appTIM", this.deviceInfo);
        CloseableHttpResponse response;
        try {
            // If the first GET fails there is no response to close, so the client is closed here
            // before rethrowing.
            response = client.execute(request, this.httpContext);
        } catch (IOException e) {
            client.close();
            throw e;
        }
        RequestConfig requestConfig = RequestConfig.copy(AuthManager.defaultRequestConfig()).build();

        try {
            CrashReporter.logWarning(logTag, "\n\n");
            CrashReporter.logWarning(logTag, "Step 1." + stepCount + " - (GET) URL: " + url);
            CrashReporter.logWarning(logTag, "Step 1." + stepCount + " - (GET) Headers: " + Arrays.toString(request.getAllHeaders()));
            CrashReporter.logWarning(logTag, "Step 1." + stepCount + " - (GET) Response: " + response.getStatusLine().getStatusCode());

            boolean isNextStep = true;

            // Follows the redirects by hand until the login page answers.
            while (isNextStep) {
                stepCount++;
                if (response.getStatusLine().getStatusCode() == 302) {
                    // A 302 without a Location header makes getFirstHeader return null; the
                    // resulting exception becomes "Authorize" in the catch below.
                    location = response.getFirstHeader("location").getValue();

                    // Each hop carries only the copied default config, not the appTIM header that
                    // the first GET sent.
                    request = new HttpGet(new URI(location));
                    request.setConfig(requestConfig);

                    CrashReporter.logWarning(logTag, "\n\n");
                    CrashReporter.logWarning(logTag, "Step 1." + stepCount + " - (GET) URL -> " + withoutQuery(location));
                    CrashReporter.logWarning(logTag, "Step 1." + stepCount + " - (GET) Cookies: " + request.getConfig().getCookieSpec());
                    CrashReporter.logWarning(logTag, "Step 1." + stepCount + " - (GET) Headers: " + Arrays.toString(request.getAllHeaders()));
                    CrashReporter.logWarning(logTag, "Step 1." + stepCount + " - (GET) Response: " + response.getStatusLine().getStatusCode());

                    response.close();
                    response = client.execute(request, this.httpContext);

                } else if (response.getStatusLine().getStatusCode() == 200) {
                    CrashReporter.logWarning(logTag, "\n\n");
                    CrashReporter.logWarning(logTag, "Step 1." + stepCount + " - (GET) URL: " + withoutQuery(location));
                    CrashReporter.logWarning(logTag, "Step 1." + stepCount + " - (GET) Response: " + response.getStatusLine().getStatusCode());

                    // If the first response was already 200, location still holds its earlier
                    // value, "" on a fresh task, and yields no query parameters.
                    URIBuilder locationQuery = new URIBuilder(this.location);

                    List<NameValuePair> results = locationQuery.getQueryParams();

                    // Stops at whichever of request_id or code comes first; for
                    // "?request_id=r1&code=c" only requestId is set.
                    for (NameValuePair nameValuePair : results) {

                        if (nameValuePair.getName().equals("request_id")) {
                            requestId = nameValuePair.getValue();
                            break;
                        }

                        if (nameValuePair.getName().equals("code")) {
                            authCode = nameValuePair.getValue();
                            break;
                        }
                    }

                    isNextStep = false;

                } else {

                    // Any status other than 200 or 302 ends the loop; the catch below turns this
                    // into the same "Authorize" message.
                    throw new AuthenticationException("Authorize");
                }
            }

        } catch (Exception e) {

            CrashReporter.recordException(e);
            // Every failure in the loop, including AuthenticationException, surfaces as
            // "Authorize", which performLogin may retry only when stage is 2.
            throw new AuthenticationException("Authorize");

        } finally {

            client.close();
            response.close();
        }

        // On the retried pass a code from the authorize page skips the credential post and goes
        // straight to the token exchange.
        if (this.retryAfterError) {
            if (!authCode.isEmpty()) {
                this.fetchAccessToken();
            } else {
                try {
                    // The msisdn is sent as a number; a non-numeric msisdn, or the empty default
                    // on a resumed run, is recorded and the retry still goes on.
                    analytics.trackEvent(" AuthCred", Long.parseLong(msisdn));
                } catch (NumberFormatException e) {
                    CrashReporter.recordException(e);
                }
                startPostLogin();
            }
        } else {
            startPostLogin();
        }
    }

    public final void fetchContent() throws IOException {

        CloseableHttpClient client = createClient();
        RequestConfig requestConfig = RequestConfig.copy(AuthManager.defaultRequestConfig()).build();

        HttpRequestBase request = new HttpGet(authenticator.getSubscriptionInfoUri());
        request.setConfig(requestConfig);

        CloseableHttpResponse response;
        try {
            response = client.execute(request, this.httpContext);
        } catch (IOException e) {
            client.close();
            throw e;
        }

        try {
            // A non-200 throws UNAVAILABLE, but the catch below rewraps it, so callers only ever
            // see "Authorize".
            if (response.getStatusLine().getStatusCode() == 200) {
                ContentBody content = new Gson().fromJson(new InputStreamReader(response.getEntity().getContent()), ContentBody.class);
                sessionContent = content.getContent();

            } else {
                throw new AuthenticationException("UNAVAILABLE");
            }

        } catch (Exception e) {

            CrashReporter.recordException(e);
            throw new AuthenticationException("Authorize");

        } finally {

            client.close();
            response.close();
        }

        // An empty content string counts as a failure too, since submitSession would post nothing
        // useful.
        if (sessionContent.isEmpty()) {
            throw new AuthenticationException("Authorize");
        }
    }

    public final HttpRequestInterceptor createInterceptor() {
        return ((httpRequest, ctx) -> this.handleRedirect(httpRequest, ctx));
    }

    private static String withoutQuery(String url) {
        if (url == null) {
            return null;
        }
        int index = url.indexOf('?');
        return index < 0 ? url : url.substring(0, index);
    }

    private static List<String> paramNames(List<NameValuePair> params) {
        List<String> names = new ArrayList<>();
        for (NameValuePair param : params) {
            names.add(param.getName());
        }
        return names;
    }

    public final void fetchAccessToken() throws IOException {

        // Stage 3 means canRetry is false from here on, so a failed exchange is never retried.
        stage = 3;
        CloseableHttpClient client = createClient();

        try {
            HttpPost request = new HttpPost(authenticator.getUserTokenUri());
            request.setHeader("Authorization", authenticator.getAuthorizationHeader());
            request.setHeader("appTIM", this.deviceInfo);

            List<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("redirect_uri", authenticator.getRedirectUri()));
            params.add(new BasicNameValuePair("grant_type", "authorization_code"));
            // authCode may still be empty if no hop carried a code; the server's answer then
            // decides what AccessToken2 holds.
            params.add(new BasicNameValuePair("code", authCode));

            request.setEntity(new UrlEncodedFormEntity(params));

            CloseableHttpResponse response = client.execute(request, this.httpContext);
            String json = EntityUtils.toString(response.getEntity());

            // Replaces the empty token built in the constructor; onPostExecute delivers this
            // object.
            token = new AccessToken2(json);

            CrashReporter.logWarning(logTag, "\n\n");
            CrashReporter.logWarning(logTag, "Step 3 - (POST) URL: " + authenticator.getUserTokenUri());
            CrashReporter.logWarning(logTag, "Step 3 - (POST) Params: " + paramNames(params));
            CrashReporter.logWarning(logTag, "Step 3 - (POST) Response: " + response.getStatusLine().getStatusCode());
            response.close();

        } catch (Exception e) {

            CrashReporter.recordException(e);
            // Any failure, parse errors included, becomes "AccessToken", which onPostExecute
            // copies into whatever token is current.
            throw new AuthenticationException("AccessToken");

        } finally {

            client.close();
        }
    }
}
