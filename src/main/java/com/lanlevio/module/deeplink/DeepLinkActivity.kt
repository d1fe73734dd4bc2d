/*
 * Entry screen for incoming links and pushes. onCreate registers the activity in
 * AppUtils2.deepLinkRequest and lets DeeplinkNavigator parse the intent. It routes the intent only
 * when LoggedInChecker reports a token. A URI whose host is the dynamic-link host is resolved
 * through Firebase Dynamic Links and opened by its path. Any other intent opens the main screen
 * and, given a non-empty PROTOCOL_NUMBER extra, starts a protocol search. onDestroy clears the
 * registration.
 */
package com.lanlevio.module.deeplink

import android.content.Intent
import android.os.Bundle
import app.deeplink.DeeplinkNavigator
import app.deeplink.di.LoggedInChecker
import app.util.AppUtils2
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.lanlevio.module.shared.base.BaseActivity
import javax.inject.Inject

class DeepLinkActivity : BaseActivity() {

    @Inject
    lateinit var deepLinkPresenter: LoggedInChecker

    // region [ Lifecycle ]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // While this screen runs, the app's DeepLinkActivity hands a tapped push or link on to it.
        AppUtils2.deepLinkRequest = this

        DeeplinkNavigator.parseIntent(intent)
        // Without a token the intent is parsed but nothing is opened.
        if (deepLinkPresenter.hasToken()) {
            handleIntent(intent)
        }
    }

    override fun onDestroy() {
        AppUtils2.deepLinkRequest = null
        super.onDestroy()
    }

    // endregion

    // region [ Intent ]

    fun handleIntent(intent: Intent?) {
        val data = intent?.data
        val host = data?.host

        // Kotlin's nullable equals returns false for a null host, so intents without data fall to
        // the protocol-number branch.
        if (host.equals("deeplink.example")) {
            intent?.let {
                handleDynamicLink(it)
            }
        } else {
            intent?.let {
                handleProtocolNumber(it)
            }
        }
    }

    fun handleDynamicLink(intent: Intent?) {
        // The listeners are scoped to this activity. A success with no link or no encoded path
        // opens nothing, while a failure falls back to the main screen.
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent!!)
            .addOnSuccessListener(this) { pendingDynamicLinkData ->
                pendingDynamicLinkData?.link?.let { deepLink ->
                    deepLink.encodedPath?.let {
                        DeeplinkNavigator
                            .openDynamicLink(this, it)
                    }
                }
            }
            .addOnFailureListener {
                DeeplinkNavigator
                    .openMainWithDeeplink(this)
            }
    }

    fun handleProtocolNumber(intent: Intent?) {
        // The main screen is opened first in every case, and the protocol search, if any, is
        // started after it.
        DeeplinkNavigator.openMainWithDeeplink(this)

        intent?.let { intent ->
            intent.getStringExtra("PROTOCOL_NUMBER").let { protocolNumber ->
                protocolNumber?.let {
                    // An empty PROTOCOL_NUMBER is treated like a missing one and starts no search.
                    if (it.isNotEmpty()) {
                        DeeplinkNavigator.startProtocolSearch(this, it)
                    }
                }
            }
        }
    }

    // endregion
}
