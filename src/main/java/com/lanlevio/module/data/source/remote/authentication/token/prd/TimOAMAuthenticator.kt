package com.lanlevio.module.data.source.remote.authentication.token.prd

import android.content.Context
import android.os.AsyncTask
import com.lanlevio.module.data.model.authentication.login.Token
import com.lanlevio.module.data.source.remote.URLs
import com.lanlevio.module.data.source.remote.authentication.token.TimAuthenticator
import com.lanlevio.module.data.source.remote.authentication.token.task.OAMRefreshTask
import com.lanlevio.module.data.source.remote.authentication.token.task.OAMRevokeTokenTask
import com.lanlevio.module.data.source.remote.authentication.token.task.OAMValidateTask
import cz.msebera.android.httpclient.conn.HttpClientConnectionManager
import cz.msebera.android.httpclient.client.entity.UrlEncodedFormEntity
import cz.msebera.android.httpclient.client.methods.HttpPost
import cz.msebera.android.httpclient.impl.client.HttpClients
import cz.msebera.android.httpclient.impl.conn.PoolingHttpClientConnectionManager
import cz.msebera.android.httpclient.message.BasicNameValuePair
import cz.msebera.android.httpclient.util.EntityUtils
import timber.log.Timber
import java.net.URI

/**
 * The OAuth client of the production sign-in server (the seamless endpoint of URLs): every token
 * action posts a form to its token URI with the build type's Basic key.
 */
open class TimOAMAuthenticator(callback: AuthenticatorCallback, context: Context) :
    TimAuthenticator(callback, context) {

    val clientId: String get() = "APP"

    val scopeType: String get() = "autoatendimento"

    val basic: String get() = "Basic " + URLs.getBuildTypeKey()

    val urlClientCredentials: URI get() = tokenUri()

    val urlValidate: URI get() = tokenUri()

    val urlRefresh: URI get() = tokenUri()

    val urlRevokeToken: URI get() = tokenUri()

    val SSLConnectionManager: HttpClientConnectionManager get() = PoolingHttpClientConnectionManager()

    private fun tokenUri(): URI = URI.create(URLs.serviceSeamlessEndpoint + "oauth2/rest/token")

    override fun validate(token: Token) {
        OAMValidateTask(this, token).execute()
    }

    override fun refresh(token: Token) {
        OAMRefreshTask(this, token).execute()
    }

    override fun revokeToken(token: String) {
        OAMRevokeTokenTask(this, token).execute()
    }

    /**
     * Asks for the app's own token (grant client_credentials with the app's scope); the callback
     * gets it, or null when the call fails.
     */
    override fun generateClientCredentials() {
        object : AsyncTask<Void, Void, Token?>() {
            override fun doInBackground(vararg params: Void?): Token? {
                return try {
                    HttpClients.custom().setConnectionManager(SSLConnectionManager).build().use { client ->
                        val post = HttpPost(urlClientCredentials)
                        post.setHeader("Authorization", basic)
                        post.entity = UrlEncodedFormEntity(
                            listOf(
                                BasicNameValuePair("grant_type", "client_credentials"),
                                BasicNameValuePair("scope", scopeType),
                                BasicNameValuePair("client_id", clientId)
                            )
                        )
                        client.execute(post).use { response ->
                            val body = EntityUtils.toString(response.entity)
                            log(javaClass.simpleName, "CLIENT CREDENTIALS -> HTTP" + response.statusLine.statusCode)
                            if (response.statusLine.statusCode in 200..299) Token(body) else null
                        }
                    }
                } catch (e: Exception) {
                    Timber.d(e)
                    null
                }
            }

            override fun onPostExecute(result: Token?) {
                oauthCallback.onTaskDone(result)
            }
        }.execute()
    }
}
