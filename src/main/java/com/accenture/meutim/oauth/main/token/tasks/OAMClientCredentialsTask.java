/*
 * Obtains an OAuth client-credentials token in two sequential requests on a background thread,
 * then hands the result to the authenticator's callback on the main thread. The first request uses
 * the authenticator's Basic Authorization value. It yields a token whose access token is sent as a
 * JWT client assertion in the second request to the same URL, together with scope and client id.
 * Only the second token reaches the callback, through the token field, because doInBackground
 * always returns null. Both requests are logged by interceptors that share the innerStep counter.
 */
package com.accenture.meutim.oauth.main.token.tasks;

import android.os.AsyncTask;
import android.util.Log;

import com.lanlevio.module.data.source.remote.authentication.token.prd.TimOAMAuthenticator;
import com.lanlevio.module.data.model.authentication.login.Token;
import com.lanlevio.module.data.source.remote.authentication.log.LogHelper;

import cz.msebera.android.httpclient.HttpException;
import cz.msebera.android.httpclient.HttpRequest;
import cz.msebera.android.httpclient.HttpRequestInterceptor;
import cz.msebera.android.httpclient.client.entity.UrlEncodedFormEntity;
import cz.msebera.android.httpclient.client.methods.CloseableHttpResponse;
import cz.msebera.android.httpclient.client.methods.HttpPost;
import cz.msebera.android.httpclient.client.protocol.HttpClientContext;
import cz.msebera.android.httpclient.message.BasicNameValuePair;
import cz.msebera.android.httpclient.impl.client.CloseableHttpClient;
import cz.msebera.android.httpclient.impl.client.HttpClientBuilder;
import cz.msebera.android.httpclient.impl.client.LaxRedirectStrategy;
import cz.msebera.android.httpclient.protocol.HttpContext;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

/**
 * The execute parameters are never read and no progress is published, so results travel through
 * fields rather than the generic types.
 */
public class OAMClientCredentialsTask extends AsyncTask<Token, Token, Token> {

    private final LogHelper log = new LogHelper(getClass());
    private final String clazz = this.getClass().getSimpleName();
    /**
     * Set only after the second response is parsed; if any step throws it stays null, and the
     * callback receives that null.
     */
    private Token token;
    /**
     * Holds the step-one token, whose access token becomes the client_assertion of the second
     * request.
     */
    private Token firstToken;
    private TimOAMAuthenticator authenticator;
    /**
     * Shared by both interceptors and never reset, so numbering carries on from step one into step
     * two. Each redirect followed by LaxRedirectStrategy also passes through the interceptor and
     * adds one.
     */
    private int innerStep;

    public OAMClientCredentialsTask(final TimOAMAuthenticator authenticator) {
        this.authenticator = authenticator;
    }

    @Override
    protected Token doInBackground(final Token... params) {

        CloseableHttpClient closeableHttpClient = null;
        try {
            // Recover a first Client Credentials token, used below as JWT assertion
            final HttpClientContext clientContext = HttpClientContext.create();
            final URI urlClientCredentials = authenticator.getUrlClientCredentials();
            // LaxRedirectStrategy lets the client follow redirects on POST requests too; the
            // connection manager comes from the authenticator.
            closeableHttpClient = HttpClientBuilder.create()
                    .setRedirectStrategy(new LaxRedirectStrategy())
                    .setConnectionManager(authenticator.getSSLConnectionManager())
                    .addInterceptorFirst(new HttpRequestInterceptor() {
                        @Override
                        public void process(HttpRequest httpRequest, HttpContext httpContext) throws HttpException, IOException {
                            String path = httpRequest.getRequestLine().getUri();
                            // If the first request is not redirected, this logs "STEP 1.0" and
                            // innerStep becomes 1, so the following log.step call is given 1. Only
                            // host plus request path is logged, not the full URI.
                            String string = log.split() + "ms CLIENT CREDENTIALS STEP 1." + innerStep + " -> URL: " + urlClientCredentials.getHost() + path;
                            Log.e(clazz, string);
                            innerStep++;
                        }
                    })
                    .build();

            // Headers
            HttpPost clientCredentialsRequest = new HttpPost(urlClientCredentials);
            // In step one the client is identified only by the Basic value; the form carries
            // nothing but the grant type.
            clientCredentialsRequest.setHeader("Authorization", authenticator.getBasic());

            //Payload
            List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
            nameValuePairs.add(new BasicNameValuePair("grant_type", "client_credentials"));

            clientCredentialsRequest.setEntity(new UrlEncodedFormEntity(nameValuePairs));

            // Blocking call, which is acceptable because doInBackground runs off the main thread;
            // the same clientContext is passed to the second execution as well.
            final CloseableHttpResponse response = closeableHttpClient.execute(clientCredentialsRequest, clientContext);
            log.step(response, 1, innerStep, urlClientCredentials.toString());
            // The whole body is read into a string before the response is closed, so it can still
            // be parsed after close.
            final String responseString = cz.msebera.android.httpclient.util.EntityUtils.toString(response.getEntity());
            firstToken = new Token(responseString);
            response.close();

            // Recover a new Client Credentials with JWT (now JWT can be retrieved)
            closeableHttpClient = HttpClientBuilder.create()
                    .setRedirectStrategy(new LaxRedirectStrategy())
                    .setConnectionManager(authenticator.getSSLConnectionManager())
                    .addInterceptorFirst(new HttpRequestInterceptor() {
                        @Override
                        public void process(HttpRequest httpRequest, HttpContext httpContext) throws HttpException, IOException {
                            String path = httpRequest.getRequestLine().getUri();
                            // Continues the shared counter, so with no redirects anywhere this
                            // logs "STEP 2.1".
                            String string = log.split() + "ms CLIENT CREDENTIALS STEP 2." + innerStep + " -> URL: " + urlClientCredentials.getHost() + path;
                            Log.e(clazz, string);
                            innerStep++;
                        }
                    })
                    .build();

            // No Authorization header is set on this request; the client is identified by
            // client_id and client_assertion in the form.
            clientCredentialsRequest = new HttpPost(urlClientCredentials);

            //Payload
            nameValuePairs = new ArrayList<BasicNameValuePair>();
            nameValuePairs.add(new BasicNameValuePair("scope", authenticator.getScopeType()));
            nameValuePairs.add(new BasicNameValuePair("grant_type", "client_credentials"));
            nameValuePairs.add(new BasicNameValuePair("client_assertion_type", "urn:ietf:params:oauth:client-assertion-type:jwt-bearer"));
            // Reached only if step one completed, because any earlier exception jumps to the
            // catch, so this request is never sent without a first token.
            nameValuePairs.add(new BasicNameValuePair("client_assertion", firstToken.getAccessToken()));
            nameValuePairs.add(new BasicNameValuePair("client_id", authenticator.getClientId()));

            clientCredentialsRequest.setEntity(new UrlEncodedFormEntity(nameValuePairs));

            // closeableHttpClient now refers to the second client, which is the one the finally
            // block closes.
            final CloseableHttpResponse secondResponse = closeableHttpClient.execute(clientCredentialsRequest, clientContext);
            log.step(secondResponse, 1, innerStep, urlClientCredentials.toString());
            final String secondResponseString = cz.msebera.android.httpclient.util.EntityUtils.toString(secondResponse.getEntity());
            token = new Token(secondResponseString);
            secondResponse.close();
            closeableHttpClient.close();
        } catch (Exception e) {
            // The failure is only logged; the callback still runs and receives whatever the token
            // field holds.
            Log.e(getClass().getSimpleName(), e.getMessage());
        } finally {
            if (closeableHttpClient != null) {
                try {
                    closeableHttpClient.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // onPostExecute ignores this value and reads the field instead.
        return null;
    }

    @Override
    protected void onPostExecute(final Token token) {
        // Runs on the main thread after doInBackground; it forwards the field, not the null
        // parameter.
        authenticator.getOauthCallback().onTaskDone(this.token);
    }
}
