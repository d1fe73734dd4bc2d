/*
 * Checks whether an access token is still valid by posting it as an assertion, with the action
 * validate, to the authenticator's validate URL on a background thread. The response body is
 * parsed into an OAMresponseBody. An unsuccessful answer or any exception marks the held token
 * invalid in place. onPostExecute then passes that same Token object to the authenticator's
 * callback, so the caller reads the verdict from the token's own state.
 */
package com.lanlevio.module.data.source.remote.authentication.token.task;

import android.os.AsyncTask;

import com.lanlevio.module.data.model.authentication.login.OAMresponseBody;
import com.lanlevio.module.data.model.authentication.login.Token;
import com.lanlevio.module.data.source.remote.authentication.log.LogHelper;
import com.lanlevio.module.data.source.remote.authentication.token.prd.TimOAMAuthenticator;

import cz.msebera.android.httpclient.HttpException;
import cz.msebera.android.httpclient.HttpRequest;
import cz.msebera.android.httpclient.HttpRequestInterceptor;
import cz.msebera.android.httpclient.client.methods.CloseableHttpResponse;
import cz.msebera.android.httpclient.client.protocol.HttpClientContext;
import cz.msebera.android.httpclient.impl.client.CloseableHttpClient;
import cz.msebera.android.httpclient.message.BasicNameValuePair;
import cz.msebera.android.httpclient.protocol.HttpContext;
import cz.msebera.android.httpclient.util.EntityUtils;

import h.a.a.a.f0.i.j_2;
import cz.msebera.android.httpclient.impl.client.LaxRedirectStrategy;
import cz.msebera.android.httpclient.client.entity.UrlEncodedFormEntity;
import cz.msebera.android.httpclient.client.methods.HttpPost;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class OAMValidateTask extends AsyncTask<Token, Token, Token> {
    /**
     * The token being checked; it is never replaced, only invalidated, so the callback gets the
     * very object passed to the constructor.
     */
    private Token token;
    private int innerStep;
    private final String clazz = this.getClass().getSimpleName();
    /**
     * Created in the constructor instead of at declaration; the logging interceptor and log.step
     * both read it.
     */
    private LogHelper log;
    private TimOAMAuthenticator authenticator;

    public OAMValidateTask(TimOAMAuthenticator authenticator, Token token){
        super();
        this.token = token;
        this.authenticator = authenticator;
        this.log = new LogHelper(this.getClass());
    }

    @Override
    public Token doInBackground(Token... tokens) {
        CloseableHttpClient closeableHttpClient = null;
        try {
            final HttpClientContext context = HttpClientContext.create();
            final URI urlValidate = this.authenticator.getUrlValidate();
            // configura il client http
            closeableHttpClient = j_2.a()
                    .j(new LaxRedirectStrategy())
                    .h(this.authenticator.getSSLConnectionManager())
                    .a(
                            // stampa le request che vengono inoltrate
                            new HttpRequestInterceptor() {
                                // Logs each request with the current step, then advances
                                // innerStep, so the first request logs step 1.0 and a followed
                                // redirect would log 1.1.
                                @Override
                                public void process(final HttpRequest request, final HttpContext context) throws HttpException, IOException {
                                    final String requestUri = request.getRequestLine().getUri();
                                    Timber.e(log.split() + "ms VALIDATE STEP 1." + innerStep + " -> URL:" + "    " + urlValidate + requestUri);
                                    innerStep++;
                                }
                            }
                    )
                    .b();

            HttpPost httpPost = new HttpPost(urlValidate);
            httpPost.setHeader("Authorization", this.authenticator.getBasic());
            final List urlParameters = new ArrayList<>();
            urlParameters.add(new BasicNameValuePair("grant_type", "oracle-idm:/oauth/grant-type/resource-access-accessToken/jwt"));
            urlParameters.add(new BasicNameValuePair("oracle_token_action", "validate"));
            // Asks the endpoint to return these attributes along with the validation; the value is
            // a single space-separated string.
            urlParameters.add(new BasicNameValuePair("oracle_token_attrs_retrieval:", "oracle.oauth.scope ext  iat oracle.oauth.client_origin_id oracle.oauth.user_origin_id"));
            // The access token is what gets validated, whereas the refresh task sends the refresh
            // token.
            urlParameters.add(new BasicNameValuePair("assertion", token.getAccessToken()));
            httpPost.setEntity(new UrlEncodedFormEntity(urlParameters));

            // starts the post request
            CloseableHttpResponse postResponse = closeableHttpClient.execute(httpPost, context);
            // Logged before the body is read, with innerStep telling how many requests the
            // interceptor processed.
            log.step(postResponse, 1, this.innerStep, urlValidate.toString());
            String entityString = EntityUtils.toString(postResponse.getEntity());
            Timber.e(entityString);
            final OAMresponseBody responseBody = new OAMresponseBody(entityString);
            // Only an unsuccessful body invalidates the token; a successful one leaves it
            // untouched, so a token already marked invalid stays invalid.
            if(!responseBody.isSuccessful()){
                this.token.invalidateToken();
            }
            postResponse.close();
            closeableHttpClient.close();
        } catch (Exception e) {
            Timber.e(e);
            // Any exception, whether from the request or from parsing the body, counts as a
            // negative answer, just like an unsuccessful response.
            this.token.invalidateToken();
        }
        finally {
            // Runs on every path, so the client is released even when an exception skipped the
            // close inside try.
            try {
                if( closeableHttpClient != null )
                    closeableHttpClient.close();
            } catch (Exception e) {
                Timber.e(e);
            }

        }
        // The verdict lives in the token field, so this return value carries nothing.
        return null;
    }

    @Override
    public void onPostExecute(final Token result) {
        // Runs on the main thread after doInBackground; result is always null here, so the field
        // is passed instead.
        this.authenticator.getOauthCallback().onTaskDone(this.token);
    }
}
