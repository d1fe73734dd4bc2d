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

/**
 * Obtains a client credentials token in two requests. The first, authenticated with the Basic
 * header, yields a token whose access token becomes the JWT client_assertion of the second. Only
 * the second token reaches the callback.
 */
public class OAMClientCredentialsTask extends AsyncTask<Token, Token, Token> {

    private final LogHelper log = new LogHelper(getClass());
    private final String clazz = this.getClass().getSimpleName();
    private Token token;
    private Token firstToken;
    private TimOAMAuthenticator authenticator;
    /**
     * Shared by both interceptors and never reset, so step 2 numbering continues from step 1. With
     * one request in step 1, the logs read "1.0" and then "2.1".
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
            final HttpClientContext clientContext = HttpClientContext.a();
            final URI urlClientCredentials = authenticator.getUrlClientCredentials();
            closeableHttpClient = j.a()
                    .a(new cz.msebera.android.httpclient.impl.client.m())
                    .a(authenticator.getSSLConnectionManager())
                    .a(new HttpRequestInterceptor() {
                        @Override
                        public void process(HttpRequest httpRequest, HttpContext httpContext) throws HttpException, IOException {
                            String path = httpRequest.g().c();
                            String string = log.split() + "ms CLIENT CREDENTIALS STEP 1." + innerStep + " -> URL: " + urlClientCredentials.getHost() + path;
                            Log.e(clazz, string);
                            innerStep++;
                        }
                    })
                    .c();

            // Headers
            g clientCredentialsRequest = new g(urlClientCredentials);
            // The Basic credentials authenticate only this first request.
            clientCredentialsRequest.b("Authorization", authenticator.getBasic());

            //Payload
            List<m> nameValuePairs = new ArrayList<m>();
            nameValuePairs.add(new m("grant_type", "client_credentials"));

            clientCredentialsRequest.a(new e(nameValuePairs));

            final CloseableHttpResponse response = closeableHttpClient.a(clientCredentialsRequest, clientContext);
            log.step(response, 1, innerStep, urlClientCredentials.toString());
            final String responseString = cz.msebera.android.httpclient.i.g.c(response.b());
            firstToken = new Token(responseString);
            response.close();

            // Recover a new Client Credentials with JWT (now JWT can be retrieved)
            closeableHttpClient = j.a()
                    .a(new cz.msebera.android.httpclient.impl.client.m())
                    .a(authenticator.getSSLConnectionManager())
                    .a(new HttpRequestInterceptor() {
                        @Override
                        public void process(HttpRequest httpRequest, HttpContext httpContext) throws HttpException, IOException {
                            String path = httpRequest.g().c();
                            String string = log.split() + "ms CLIENT CREDENTIALS STEP 2." + innerStep + " -> URL: " + urlClientCredentials.getHost() + path;
                            Log.e(clazz, string);
                            innerStep++;
                        }
                    })
                    .c();

            // This second request carries no Authorization header. The client is identified by
            // client_id plus the assertion below.
            clientCredentialsRequest = new g(urlClientCredentials);

            //Payload
            nameValuePairs = new ArrayList<m>();
            nameValuePairs.add(new m("scope", authenticator.getScopeType()));
            nameValuePairs.add(new m("grant_type", "client_credentials"));
            nameValuePairs.add(new m("client_assertion_type", "urn:ietf:params:oauth:client-assertion-type:jwt-bearer"));
            // Relies on the first request having succeeded. If it threw, control has already
            // reached the catch and this request is never sent.
            nameValuePairs.add(new m("client_assertion", firstToken.getAccessToken()));
            nameValuePairs.add(new m("client_id", authenticator.getClientId()));

            clientCredentialsRequest.a(new e(nameValuePairs));

            final CloseableHttpResponse secondResponse = closeableHttpClient.a(clientCredentialsRequest, clientContext);
            log.step(secondResponse, 1, innerStep, urlClientCredentials.toString());
            final String secondResponseString = cz.msebera.android.httpclient.i.g.c(secondResponse.b());
            // This is the only assignment of the field the callback reads. Any exception before
            // here leaves it null.
            token = new Token(secondResponseString);
            secondResponse.close();
            closeableHttpClient.close();
        } catch (Exception e) {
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
        // The result travels through the token field, not this return value, so onPostExecute
        // ignores its parameter.
        return null;
    }

    @Override
    protected void onPostExecute(final Token token) {
        authenticator.getOauthCallback().onTaskDone(this.token);
    }
}
