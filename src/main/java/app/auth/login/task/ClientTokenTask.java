/*
 * Gets an access token for the app client in two POSTs to the authenticator's token URI, on an
 * AsyncTask background thread. The first POST sends a client_credentials grant with the
 * authenticator's Authorization header. The access token string it returns becomes the JWT
 * client_assertion of the second POST, which also carries scope and client_id. The results are
 * kept in fields, not returned: doInBackground returns null, and onPostExecute hands the
 * accessToken field to the authenticator's callback. Both requests share one HttpClientContext and
 * run through separate clients that are closed in turn.
 */
package app.auth.login.task;

import android.os.AsyncTask;

import cz.msebera.android.httpclient.HttpException;
import cz.msebera.android.httpclient.HttpRequest;
import cz.msebera.android.httpclient.client.methods.CloseableHttpResponse;
import cz.msebera.android.httpclient.client.methods.HttpPost;
import cz.msebera.android.httpclient.client.protocol.HttpClientContext;
import cz.msebera.android.httpclient.impl.client.CloseableHttpClient;
import cz.msebera.android.httpclient.message.BasicNameValuePair;
import cz.msebera.android.httpclient.protocol.HttpContext;
import cz.msebera.android.httpclient.util.EntityUtils;

import app.auth.env.ProductionAuthManager;
import app.auth.token.AccessToken2;
import app.ui.helpers.CrashReporter;

import cz.msebera.android.httpclient.impl.client.LaxRedirectStrategy;
import cz.msebera.android.httpclient.NameValuePair;
import cz.msebera.android.httpclient.client.entity.UrlEncodedFormEntity;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ClientTokenTask extends AsyncTask<AccessToken2, AccessToken2, AccessToken2> {
    /**
     * Same tag as LoginTask, so log lines from both login tasks show up together under
     * LOGIN_PROCESS.
     */
    public final String logTag = "LOGIN_PROCESS";
    /**
     * Holds the step 1 response; only its access token string is used later, as the
     * client_assertion of step 2.
     */
    public AccessToken2 firstToken;
    /**
     * Holds the step 2 response and is what onPostExecute delivers; it stays null if step 2 never
     * parses a response.
     */
    public AccessToken2 accessToken;
    public ProductionAuthManager authenticator;
    /**
     * Counts the calls to onFirstRequest and onSecondRequest across both clients; no code in this
     * class reads it.
     */
    public int interceptCount;

    public ClientTokenTask(ProductionAuthManager authenticator) {
        this.authenticator = authenticator;
    }

    /**
     * Reached only through the lambda passed into the first client's builder chain, and it does
     * nothing but raise interceptCount.
     */
    private void onFirstRequest(HttpRequest request, HttpContext httpContext) throws HttpException, IOException {
        interceptCount++;
    }

    private void onSecondRequest(HttpRequest request, HttpContext httpContext) throws HttpException, IOException {
        interceptCount++;
    }

    // Gets a client token, then trades it as a JWT assertion for the scoped access token.
    @Override
    public AccessToken2 doInBackground(AccessToken2... params) {
        // Declared outside the try so the finally can close whichever client is open when an
        // exception is thrown mid-flow.
        CloseableHttpClient client = null;

        try {
            // One context for both POSTs, so whatever the clients store in it during step 1 is
            // available to step 2.
            HttpClientContext context = HttpClientContext.create();
            URI uri = authenticator.getTokenUri();
            client = h.a.a.a.f0.i.j_2.a().j(new LaxRedirectStrategy()).h(this.authenticator.createConnectionManager()).a(((httpRequest, httpContext) -> this.onFirstRequest(httpRequest, httpContext))).b();
            HttpPost request = new HttpPost(uri);
            // Only step 1 sends the Authorization header; step 2 proves the client through the
            // assertion instead.
            request.setHeader("Authorization", authenticator.getAuthorizationHeader());

            List<NameValuePair> formBodyParams = new ArrayList<>();
            formBodyParams.add(new BasicNameValuePair("grant_type", "client_credentials"));
            request.setEntity(new UrlEncodedFormEntity(formBodyParams));

            CloseableHttpResponse response = client.execute(request, context);

            String json = EntityUtils.toString(response.getEntity());


            CrashReporter.logWarning(logTag, "\n\n");
            CrashReporter.logWarning(logTag, "Step 1 - (POST) Url: " + uri);
            CrashReporter.logWarning(logTag, "Step 1 - (POST) Params: " + paramNames(formBodyParams));
            CrashReporter.logWarning(logTag, "Step 1 - (POST) Response: " + response.getStatusLine().getStatusCode());
            // Parsed whatever the status code is; if the body cannot be turned into a token, the
            // catch records the exception and step 2 never runs.
            firstToken = new AccessToken2(json);
            response.close();
            // Closed here before the variable is reassigned; otherwise the first client would be
            // left open once client points at the second one.
            client.close();

            client = h.a.a.a.f0.i.j_2.a().j(new LaxRedirectStrategy()).h(this.authenticator.createConnectionManager()).a(((httpRequest, httpContext) -> this.onSecondRequest(httpRequest, httpContext))).b();
            HttpPost request2 = new HttpPost(uri);
            List<NameValuePair> formBodyParams2 = new ArrayList<>();
            formBodyParams2.add(new BasicNameValuePair("scope", authenticator.getScope()));
            formBodyParams2.add(new BasicNameValuePair("grant_type", "client_credentials"));
            formBodyParams2.add(new BasicNameValuePair("client_assertion_type", "urn:ietf:params:oauth:client-assertion-type:jwt-bearer"));
            // Step 1's token is the assertion, so a token whose access token is missing or wrong
            // only shows up as a failed step 2.
            formBodyParams2.add(new BasicNameValuePair("client_assertion", this.firstToken.getAccessToken()));
            formBodyParams2.add(new BasicNameValuePair("client_id", authenticator.getClientId()));
            request2.setEntity(new UrlEncodedFormEntity(formBodyParams2));
            CloseableHttpResponse response2 = client.execute(request2, context);
            String json2 = EntityUtils.toString(response2.getEntity());

            this.accessToken = new AccessToken2(json2);

            CrashReporter.logWarning(logTag, "\n\n");
            CrashReporter.logWarning(logTag, "Step 2 - (POST) Url: " + uri);
            CrashReporter.logWarning(logTag, "Step 2 - (POST) Headers: " + Arrays.toString(request2.getAllHeaders()));
            CrashReporter.logWarning(logTag, "Step 2 - (POST) Params: " + paramNames(formBodyParams2));
            CrashReporter.logWarning(logTag, "Step 2 - (POST) Response: " + response2.getStatusLine().getStatusCode());
            response2.close();
            client.close();
            // Always null: the real result travels in the accessToken field, which onPostExecute
            // reads.
            return null;

        } catch (Exception e) {

            // The exception is only recorded, so onPostExecute still runs and passes accessToken
            // to the callback, possibly null.
            CrashReporter.recordException(e);
            return null;

        } finally {
            // On the normal path the client is already closed, so this closes it a second time;
            // errors from close are only printed.
            if (client != null) {
                try {
                    client.close();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onPostExecute(AccessToken2 token) {
        CrashReporter.logWarning(logTag, "Step 2 - (POST) Process finished");
        CrashReporter.logWarning(logTag, "\n\n");
        // Uses the field rather than the token argument, which is always null because
        // doInBackground returns null.
        authenticator.getCallback().onTokenReceived(accessToken);
    }

    /**
     * Only parameter names are logged, so values such as the client assertion and client_id stay
     * out of the log.
     */
    private static List<String> paramNames(List<NameValuePair> params) {
        List<String> names = new ArrayList<>();
        for (NameValuePair param : params) {
            names.add(param.getName());
        }
        return names;
    }

}
