/*
 * Trades the refresh token of a given Token for a new token on a background thread, then passes
 * the outcome to the authenticator's callback on the main thread. The request carries the
 * authenticator's Basic Authorization value and a form with the refresh grant type and the stored
 * refresh token. The token field starts as the token supplied at construction. It is replaced by
 * the parsed response on success and set to null on any exception, and onPostExecute forwards that
 * field.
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

public class OAMRefreshTask extends AsyncTask<Token, Token, Token> {

    private final LogHelper log = new LogHelper(getClass());
    private final String clazz = this.getClass().getSimpleName();
    /**
     * Both input and output of the task: its refresh token is read before the request and the
     * field is overwritten with the result afterwards.
     */
    private Token token;
    private TimOAMAuthenticator authenticator;
    /**
     * Incremented each time the interceptor's process method runs and never reset; its value after
     * the call is what log.step receives.
     */
    private int innerStep;

    public OAMRefreshTask(TimOAMAuthenticator authenticator, Token token) {
        this.token = token;
        this.authenticator = authenticator;
    }

    @Override
    protected Token doInBackground(final Token... params) {

        CloseableHttpClient closeableHttpClient_NO_JWT = null;
        try {
            // Refresh access token
            final HttpClientContext clientContext = HttpClientContext.a();
            final URI urlRefresh = authenticator.getUrlRefresh();
            closeableHttpClient_NO_JWT = j.a()
                    .a(new cz.msebera.android.httpclient.impl.client.m())
                    .a(authenticator.getSSLConnectionManager())
                    .a(new HttpRequestInterceptor() {
                        @Override
                        public void process(HttpRequest httpRequest, HttpContext httpContext) throws HttpException, IOException {
                            String path = httpRequest.g().c();
                            String string = log.split() + "ms REFRESH STEP 1." + innerStep + " -> URL:     " + urlRefresh + path;
                            Log.e(clazz, string);
                            innerStep++;
                        }
                    })
                    .c();

            // Headers
            g clientCredentialsRequest = new g(urlRefresh);
            clientCredentialsRequest.b("Authorization", authenticator.getBasic());
            // Payload
            List<m> nameValuePairs = new ArrayList<m>();
            nameValuePairs.add(new m("grant_type", "refresh_token"));
            // A null token passed to the constructor makes this line throw, which the catch turns
            // into a null result for the callback.
            nameValuePairs.add(new m("refresh_token", token.getRefreshToken()));

            clientCredentialsRequest.a(new e(nameValuePairs));

            // Blocking call, which is acceptable because doInBackground runs on a worker thread.
            final CloseableHttpResponse response = closeableHttpClient_NO_JWT.a(clientCredentialsRequest, clientContext);
            log.step(response, 1, innerStep, urlRefresh.toString());
            final String responseString = cz.msebera.android.httpclient.i.g.c(response.b());
            // The field is replaced only once a response has been read and parsed. If anything
            // earlier throws, the callback receives null.
            token = new Token(responseString);
            response.close();
            closeableHttpClient_NO_JWT.close();

        } catch (Exception e) {
            Log.e(getClass().getSimpleName(), e.getMessage());
            // Clears the token given at construction, so the callback cannot mistake the old token
            // for a refreshed one.
            token = null;
        } finally {
            if (closeableHttpClient_NO_JWT != null) {
                try {
                    closeableHttpClient_NO_JWT.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // The result is delivered through the field, so this return value plays no part.
        return null;
    }

    @Override
    protected void onPostExecute(final Token token) {
        // Forwards the field: the new token, or null after any failure.
        authenticator.getOauthCallback().onTaskDone(this.token);
    }
}
