/*
 * Checks an access token against the validation endpoint on a background thread, then reports back
 * through the authenticator's callback on the main thread. The access token is sent as the
 * assertion with a provider-specific grant type, a "validate" action and an attribute list, under
 * the authenticator's Basic Authorization value. The response body is parsed as OAMresponseBody.
 * When isSuccessful is false, or when any step throws, the same Token object is marked invalid in
 * place. The callback then receives that object, so callers inspect its state rather than
 * receiving a new token.
 */
package com.accenture.meutim.oauth.main.token.tasks;

import android.os.AsyncTask;
import android.util.Log;

import com.accenture.meutim.oauth.main.token.TimOAMAuthenticator;
import com.accenture.meutim.oauth.model.OAMresponseBody;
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

public class OAMValidateTask extends AsyncTask<Token, Token, Token> {

    private final String clazz = this.getClass().getSimpleName();
    /**
     * Created in the constructor and used both inside the interceptor and for log.step after the
     * response.
     */
    private LogHelper log;
    /**
     * Changed in place, never replaced: invalidateToken is called on this object, and the same
     * reference goes to the callback.
     */
    private Token token;
    private TimOAMAuthenticator authenticator;
    private int innerStep;

    public OAMValidateTask(TimOAMAuthenticator authenticator, Token token) {
        this.token = token;
        this.authenticator = authenticator;
        this.log = new LogHelper(getClass());
    }

    @Override
    protected Token doInBackground(final Token... params) {

        CloseableHttpClient closeableHttpClient_NO_JWT = null;
        try {
            // Validate access token
            final HttpClientContext clientContext = HttpClientContext.a();
            final URI urlValidate = authenticator.getUrlValidate();
            closeableHttpClient_NO_JWT = j.a()
                    .a(new cz.msebera.android.httpclient.impl.client.m())
                    .a(authenticator.getSSLConnectionManager())
                    .a(new HttpRequestInterceptor() {
                        @Override
                        public void process(HttpRequest httpRequest, HttpContext httpContext) throws HttpException, IOException {
                            String path = httpRequest.g().c();
                            String string = log.split() + "ms VALIDATE STEP 1." + innerStep + " -> URL:    " + urlValidate + path;
                            android.util.Log.e(clazz, string);
                            innerStep++;
                        }
                    })
                    .c();

            // Headers
            g clientCredentialsRequest = new g(urlValidate);
            clientCredentialsRequest.b("Authorization", authenticator.getBasic());
            // Payload
            List<m> nameValuePairs = new ArrayList<m>();
            nameValuePairs.add(new m("grant_type", "oracle-idm:/oauth/grant-type/resource-access-token/jwt"));
            nameValuePairs.add(new m("oracle_token_action", "validate"));
            nameValuePairs.add(new m("oracle_token_attrs_retrieval:", "oracle.oauth.scope ext  iat oracle.oauth.client_origin_id oracle.oauth.user_origin_id"));
            // If the constructor was given null, this line throws; the catch checks for null
            // before invalidating, so that case does not throw a second time.
            nameValuePairs.add(new m("assertion", token.getAccessToken()));

            clientCredentialsRequest.a(new e(nameValuePairs));

            final CloseableHttpResponse response = closeableHttpClient_NO_JWT.a(clientCredentialsRequest, clientContext);
            log.step(response, 1, innerStep, urlValidate.toString());
            final String responseString = cz.msebera.android.httpclient.i.g.c(response.b());
            android.util.Log.e(clazz, responseString);
            // Only a false isSuccessful invalidates the token; a successful result leaves the
            // token as it came in. If the OAMresponseBody constructor itself throws, the catch
            // invalidates instead.
            if (!new OAMresponseBody(responseString).isSuccessful()) {
                token.invalidateToken();
            }
            response.close();
            closeableHttpClient_NO_JWT.close();
        } catch (Exception e) {
            // Every failure, whether network or parsing, marks the token invalid, so a token that
            // could not be checked is treated the same as one the server rejected.
            e.printStackTrace();
            if (token != null) {
                token.invalidateToken();
            }
        } finally {
            if (closeableHttpClient_NO_JWT != null) {
                try {
                    closeableHttpClient_NO_JWT.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // The outcome travels through the token field, so this return value is unused.
        return null;
    }

    @Override
    protected void onPostExecute(final Token token) {
        // Forwards the original token object, invalidated or not, or null if none was given.
        authenticator.getOauthCallback().onTaskDone(this.token);
    }
}
