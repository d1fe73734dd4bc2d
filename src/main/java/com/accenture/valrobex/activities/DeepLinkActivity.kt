/*
 * Routes a deep link or push launch to the right screen and closes itself. onCreate lets
 * DeepLinkHandler inspect the intent and decrypts an optional subject. It then either stores a
 * push item and deep link state or tracks a non-push launch. A destination is then picked from
 * AppUtils2 state in a fixed order: main screen plus protocol search, login, the deep link module,
 * or splash.
 */
package com.accenture.valrobex.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.deeplink.DeeplinkNavigator
import app.login.analytics.LoginTracker
import app.balancehistory.DeepLinkHandler
import app.util.AppUtils2
import com.lanlevio.module.data.model.pushnotification.PushNotificationItem
import com.valrobex.essential.security.data.business.CryptBO
import com.valrobex.feature.protocol.search.presentation.view.activity.SearchProtocolActivity
import timber.log.Timber

class DeepLinkActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val deepLinkHandler = DeepLinkHandler()
        // Runs first; its originPrefix and pathPending are used for non-push launches.
        deepLinkHandler.handleIntent(intent, this)

        val bundle = intent.extras
        val crypt = CryptBO()
        if (bundle != null) {
            var subject = ""

            try {
                // A missing subject or a failed decryption both leave subject empty, so it is
                // never null below.
                val encryptedSubject = bundle.getString("subject")
                subject = if (encryptedSubject != null) crypt.decryptPkcs7(encryptedSubject) else ""

            } catch (e1: Exception) {
                Timber.tag("DecryptMsisdn").e(e1)
                subject = ""
            }

            if (bundle.containsKey("is_push")) {

                try {

                    // Lowercasing then toBoolean turns "TRUE" into true; any other value or a
                    // missing key gives false.
                    val isSuperpush = bundle.getString("superPush", "false").lowercase()
                    val path = bundle.getString("uri", "")

                    // The deep link is marked pending only when the uri extra is non-empty.
                    val didLoadDeeplink = path.isNotEmpty() && path.isNotEmpty()

                    val pushItem = PushNotificationItem(
                        bundle.getString("category"),
                        bundle.getString("body"),
                        subject,
                        path,
                        bundle.getString("title"),
                        bundle.getString("url"),
                        isSuperpush.toBoolean(),
                        bundle.getString("template"),
                        bundle.getString("validade"),
                        bundle.getString("type")
                    )


                    val deeplinkNavigator = DeeplinkNavigator
                    deeplinkNavigator.setPath(path)
                    deeplinkNavigator.setDeeplinkPending(didLoadDeeplink)
                    deeplinkNavigator.setMsisdn(subject)

                    AppUtils2.pushNotificationItem = pushItem

                    showNotification(true, "", bundle.getString("title"))

                } catch (ex: Exception) {
                    // Any failure clears the stored push item, including one already assigned if
                    // showNotification throws.
                    AppUtils2.pushNotificationItem = null
                    ex.printStackTrace()
                }
            } else {
                showNotification(false, deepLinkHandler.originPrefix, deepLinkHandler.pathPending)
            }
        }
        // The first non-null AppUtils2 value wins: with framePainter and loginRedirect both set,
        // the main screen opens and login is skipped.
        if (AppUtils2.framePainter != null) {
            openMainScreen(this)
            // finish in openMainScreen does not stop this method, so the protocol search still
            // starts after MainActivity.
            handleProtocolDeepLink()
        } else if (AppUtils2.loginRedirect != null) {
            openLoginScreen(this)
        } else if (AppUtils2.deepLinkRequest != null) {
            openDeepLinkModule()
        } else {
            openSplashScreen()
        }

    }


    fun openDeepLinkModule() {

        // Forwards a protocol number to the deep link module
        val bundle = Bundle()
        if (intent.extras?.getString("type") != null) {
            if (intent.extras?.getString("type")!!.uppercase() == "PROTOCOL") {
                // A uri of 13 characters qualifies and one of 12 does not; either way the intent
                // is still forwarded.
                if ((intent.extras?.getString("uri")?.length ?: 0) >= 13) {
                    bundle.putString("PROTOCOL_NUMBER", intent.extras!!.getString("uri"))
                    bundle.putBoolean("SEARCH_BY_PROTOCOL", true)
                }
            }
        }

        // The incoming intent is reused and retargeted, so its original extras and data reach the
        // module's DeepLinkActivity with the added protocol keys.
        val it = this.intent
        it.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        it.setClass(this, com.lanlevio.module.deeplink.DeepLinkActivity::class.java)
        it.putExtras(bundle)
        startActivity(it)
        finish()
    }

    // IF THERE IS A INTENT EXTRA AN PROTOCOL WE NEED O OPEN THE SEARCH PROTOCOL
    private fun handleProtocolDeepLink() {
        try {
            val intentExtra = intent.extras
            if (intentExtra != null) {
                // No uri length is checked here, so a PROTOCOL type alone opens the search, even
                // with a null uri.
                if (intentExtra.getString("type") != null && intentExtra.getString("type")!!
                        .uppercase() == "PROTOCOL"
                ) {
                    openProtocolSearch(this, intentExtra.getString("uri"))
                }
            }
        } catch (ex: Exception) {
            Timber.e(ex)
        }
    }

    private fun openLoginScreen(mContext: Activity) {
        startActivity(Intent(mContext, LoginActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION))
        mContext.finish()
    }

    private fun openMainScreen(mContext: Activity) {

        startActivity(Intent(mContext, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION))
        mContext.finish()
    }

    private fun openProtocolSearch(mContext: Activity, protocol: String?) {

        val bundle = Bundle()
        bundle.putString("PROTOCOL_NUMBER", protocol)
        bundle.putBoolean("SEARCH_BY_PROTOCOL", true)
        val intent = Intent(mContext, SearchProtocolActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun openSplashScreen() {
        val intent = Intent(this, SplashScreenActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * Records a login tracking event; push launches pass an empty origin and the push title as the
     * screen id.
     */
    private fun showNotification(isPush: Boolean, origin: String?, screedID: String?) {

        val loginTracker: LoginTracker = LoginTracker(this)
        loginTracker.trackLogin(isPush, origin, screedID)
    }

}
