/*
 * Asks the token endpoint, on a background thread, to delete a token by posting it as an assertion
 * with the action delete to the authenticator's revoke URL. The response goes only to the step
 * log, and its body is not read. Errors are logged and swallowed. When the background work ends,
 * the authenticator's callback is told the task is done with a null token, whatever happened.
 */
package com.lanlevio.module.data.source.remote.authentication.token.task;

import android.os.AsyncTask;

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

import h.a.a.a.f0.i.j_2;
import cz.msebera.android.httpclient.impl.client.LaxRedirectStrategy;
import cz.msebera.android.httpclient.client.entity.UrlEncodedFormEntity;
import cz.msebera.android.httpclient.client.methods.HttpPost;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class OAMRevokeTokenTask extends AsyncTask<Token, Token, Token> {
    /**
     * The raw token string sent as the assertion; unlike the other tasks it is a String, not a
     * Token, and it is never replaced.
     */
    private String token;
    /**
     * Counts the requests seen by the logging interceptor, starting at 0; its final value is
     * passed to log.step.
     */
    private int innerStep;
    private final String clazz = this.getClass().getSimpleName();
    private final LogHelper log = new LogHelper(this.getClass());
    private TimOAMAuthenticator authenticator;

    public OAMRevokeTokenTask(TimOAMAuthenticator authenticator, String token){
        this.authenticator = authenticator;
        this.token = token;
    }

    @Override
    public Token doInBackground(Token... tokens) {
        CloseableHttpClient closeableHttpClient = null;
        try {
            final HttpClientContext context = HttpClientContext.create();
            final URI urlRevokeToken = this.authenticator.getUrlRevokeToken();
            // configura il client http
            closeableHttpClient = j_2.a()
                    .j(new LaxRedirectStrategy())
                    .h(this.authenticator.getSSLConnectionManager())
                    .a(
                            // stampa le request che vengono inoltrate
                            new HttpRequestInterceptor() {
                                // Logs each request with the current step, then advances it, so
                                // the first request logs step 1.0 and a followed redirect would
                                // log 1.1.
                                @Override
                                public void process(final HttpRequest request, final HttpContext context) throws HttpException, IOException {
                                    final String requestUri = request.getRequestLine().getUri();
                                    Timber.e(log.split() + "ms REVOKE TOKEN STEP 1." + innerStep + " -> URL: " + urlRevokeToken + requestUri);
                                    innerStep++;
                                }
                            }
                    )
                    .b();

            HttpPost httpPost = new HttpPost(urlRevokeToken);
            // The authenticator's Basic value identifies the client; the token itself goes in the
            // form body as the assertion.
            httpPost.setHeader("Authorization", this.authenticator.getBasic());
            final List urlParameters = new ArrayList<>();
            // This grant type, together with oracle_token_action set to delete, turns the request
            // into a revoke of the token passed as assertion.
            urlParameters.add(new BasicNameValuePair("grant_type", "oracle-idm:/oauth/grant-type/resource-access-accessToken/jwt"));
            urlParameters.add(new BasicNameValuePair("oracle_token_action", "delete"));
            urlParameters.add(new BasicNameValuePair("assertion", this.token));
            httpPost.setEntity(new UrlEncodedFormEntity(urlParameters));

            // starts the post request
            CloseableHttpResponse postResponse = closeableHttpClient.execute(httpPost, context);
            // The response is handed only to log.step; its entity is never read here before the
            // response is closed.
            log.step(postResponse, 1, this.innerStep, urlRevokeToken.toString());
            postResponse.close();
            closeableHttpClient.close();
        } catch (Exception e) {
            // Failures are only logged; nothing records them, so the callback cannot learn of
            // them.
            Timber.e(e);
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
        // The callback gets its value from onPostExecute, so this return value carries nothing.
        return null;
    }

    @Override
    public void onPostExecute(final Token result) {
        // Always null, so the callback receives the same value after a completed revoke as after a
        // failed one.
        this.authenticator.getOauthCallback().onTaskDone(null);
    }
}
