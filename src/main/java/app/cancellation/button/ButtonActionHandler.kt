/*
 * Declares the contract for reacting to a tapped cancellation-template button, given its
 * navigation controller, host activity, deep-link bridge and optional callbacks for next, retry,
 * native fallback and JSON requests.
 */
package app.cancellation.button

import android.app.Activity
import com.valrobex.network.feature.cancellation.data.model.cancellationtemplate.Button
import androidx.navigation.NavController
import app.nav.deeplink.DeepLinkBridge

interface ButtonActionHandler {
    fun performAction(
        cancellation: Button,
        navigate: NavController,
        onNext: (() -> Unit)? = null,
        onTryAgain: (() -> Unit)? = null,
        onNativeFallback: (() -> Unit)? = null,
        onJson: ((String?) -> Unit)? = null,
        activity: Activity,
        deepLinkNavigate: DeepLinkBridge
    )
}
