/*
 * Asks the token endpoint to delete a token on a background thread, then signals completion
 * through the authenticator's callback. The token string given at construction is sent as the
 * assertion, along with a provider-specific grant type, a token action of "delete" and the
 * authenticator's Basic Authorization value. The response goes to log.step and is closed without
 * its body being read. Neither success nor failure changes what the callback receives.
 */
package com.accenture.meutim.oauth.main.token.tasks;

import android.os.AsyncTask;
import android.util.Log;

import com.accenture.meutim.oauth.main.token.TimOAMAuthenticator;
import com.accenture.meutim.oauth.model.Token;
import com.accenture.meutim.oauth.wrappers.LogHelper;

import cz.msebera.android.httpclient.HttpException;
import cz.msebera.android.httpclient.HttpRequest;
import cz.msebera.android.httpclient.HttpRequestInterceptor;
import cz.msebera.android.httpclient.client.a.e;
import cz.msebera.android.httpclient.client.methods.CloseableHttpResponse;
import cz.msebera.android.httpclient.client.methods.g;
import cz.msebera.android.httpclient.client.protocol.HttpClientContext;
import cz.msebera.android.httpclient.f.m;
import cz.msebera.android.httpclient.impl.client.CloseableHttpClient;
import cz.msebera.android.httpclient.impl.client.j;
import cz.msebera.android.httpclient.protocol.HttpContext;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public class OAMRevokeTokenTask extends AsyncTask<Token, Token, Token> {

    private final LogHelper log = new LogHelper(getClass());
    private final String clazz = this.getClass().getSimpleName();
    private TimOAMAuthenticator authenticator;
    /**
     * A raw string rather than a Token object, sent as it is and never modified.
     */
    private String token;
    /**
     * Counts runs of the interceptor's process method for the log lines; never reset.
     */
    private int innerStep;

    public OAMRevokeTokenTask(final TimOAMAuthenticator authenticator, String token) {
        super();
        this.authenticator = authenticator;
        this.token = token;
    }

    @Override
    protected Token doInBackground(final Token... params) {

        CloseableHttpClient closeableHttpClient_NO_JWT = null;
        try {
            // Revoke access token
            final HttpClientContext clientContext = HttpClientContext.a();
            final URI urlRevokeToken = authenticator.getUrlRevokeToken();
            closeableHttpClient_NO_JWT = j.a()
                    .a(new cz.msebera.android.httpclient.impl.client.m())
                    .a(authenticator.getSSLConnectionManager())
                    .a(new HttpRequestInterceptor() {
                        @Override
                        public void process(HttpRequest httpRequest, HttpContext httpContext) throws HttpException, IOException {
                            String path = httpRequest.g().c();
                            String string = log.split() + "ms REVOKE TOKEN STEP 1." + innerStep + " -> URL: " + urlRevokeToken + path;
                            Log.e(clazz, string);
                            innerStep++;
                        }
                    })
                    .c();

            // Headers
            g clientCredentialsRequest = new g(urlRevokeToken);
            clientCredentialsRequest.b("Authorization", authenticator.getBasic());
            // Payload
            List<m> nameValuePairs = new ArrayList<m>();
            // This grant type with the "delete" action selects revocation; the validation task
            // sends the same grant type with "validate".
            nameValuePairs.add(new m("grant_type", "oracle-idm:/oauth/grant-type/resource-access-token/jwt"));
            nameValuePairs.add(new m("oracle_token_action", "delete"));
            // The assertion is exactly the constructor's string.
            nameValuePairs.add(new m("assertion", token));

            clientCredentialsRequest.a(new e(nameValuePairs));

            final CloseableHttpResponse response = closeableHttpClient_NO_JWT.a(clientCredentialsRequest, clientContext);
            // The response is only passed to log.step and then closed; the body is never parsed,
            // so the outcome is not examined.
            log.step(response, 1, innerStep, urlRevokeToken.toString());
            response.close();
            closeableHttpClient_NO_JWT.close();

        } catch (Exception e) {
            // The failure is logged and otherwise swallowed; onPostExecute still runs.
            Log.e(getClass().getSimpleName(), e.getMessage());
        } finally {
            if (closeableHttpClient_NO_JWT != null) {
                try {
                    closeableHttpClient_NO_JWT.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(final Token token) {
        // Always null, so callers learn only that the task finished, not whether the token was
        // revoked.
        authenticator.getOauthCallback().onTaskDone(null);
    }
}
