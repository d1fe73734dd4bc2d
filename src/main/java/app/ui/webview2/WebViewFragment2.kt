/*
 * Presenter for the webview screen. It keeps the argument Bundle passed to bindArguments and
 * builds the extra URL from the "AdidttionalWebviewBundleHire" entry. bindArguments must run
 * before getAdditionalUrl, or reading the lateinit bundle throws. The stored access token is
 * decrypted and added to the query together with fixed caller and blocked parameters.
 */
package app.ui.webview2

import android.content.Context
import android.net.Uri
import android.os.Bundle
import app.injection.BasePresenter
import app.injection.Presenter
import com.valrobex.essential.security.data.business.CryptBO
import com.lanlevio.module.data.model.authentication.login.AccessToken
import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository

class WebViewFragment2 : BasePresenter(), Presenter {

    companion object {}

    lateinit var bundle: Bundle

    fun bindArguments(view: WebViewContract, arguments: Bundle) {
        bundle = arguments
    }

    private fun appendAccessToken(url: String?, context: Context, accessTokenId: Long): String {
        return Uri.parse(url).buildUpon().let {
            val bo = CryptBO()
            it.appendQueryParameter("access_token",
                bo.decryptPkcs7((AccessTokenRepository(context).queryForId(accessTokenId) as AccessToken?)?.accessToken ?: "")
            )
            it.appendQueryParameter("caller", "ExampleApp")
            it.appendQueryParameter("blocked", "true")

            return it.toString()
        }
    }

    fun getAdditionalUrl(context: Context, accessTokenId: Long): String?{
        // Returns null when the bundle has no such string, and no token lookup happens.
        return bundle.getString("AdidttionalWebviewBundleHire")?.let{
            appendAccessToken(it, context, accessTokenId)
        }
    }

    override fun start() {
    }

    override fun stop() {
    }
}
