/*
 * Turns a tapped cancellation-template button into one action. A button flagged to send a request
 * hands its JSON to the caller. Otherwise its openWith value picks one of these: open a deep link,
 * navigate up, run the next or retry callback, or finish the activity.
 */
package app.cancellation.button

import android.app.Activity
import app.nav.deeplink.DeepLinkBridge
import com.valrobex.network.feature.cancellation.data.model.cancellationtemplate.Button
import androidx.navigation.NavController

class DefaultButtonActionHandler : ButtonActionHandler {

    companion object {
        private const val NATIVE_OPEN_WITH = "native"
        private const val DEFAULT_BACK = "back"
        private const val NEXT_ACTION     = "next"
        private const val TRY_AGAIN_ACTION     = "tryagain"
    }

    override fun performAction(
        cancellation: Button,
        navigate: NavController,
        onNext: (() -> Unit)?,
        onTryAgain: (() -> Unit)?,
        onNativeFallback: (() -> Unit)?,
        onJson: ((String?) -> Unit)?,
        activity: Activity,
        deepLinkNavigate: DeepLinkBridge
    ) {
        // The JSON path needs both the flag and a callback. For example, sendRequest = true with
        // onJson = null falls through to openWith routing instead of doing nothing.
        if (shouldSendRequest(cancellation) && onJson != null) {
            onJson(cancellation.json)
        } else {
            handleOpenWith(
                cancellation,
                navigate,
                onNext,
                onTryAgain,
                onNativeFallback,
                activity,
                deepLinkNavigate
            )
        }
    }

    /**
     * A null sendRequest counts as false, so only an explicit true selects the JSON path.
     */
    private fun shouldSendRequest(button: Button) = button.sendRequest ?: false
    private fun finishActivity(activity: Activity) {
        activity.finish()
    }

    private fun handleOpenWith(
        button: Button,
        navigate: NavController,
        onNext: (() -> Unit)?,
        onTryAgain: (() -> Unit)?,
        onNativeFallback: (() -> Unit)?,
        activity: Activity,
        deepLinkNavigate: DeepLinkBridge
    ) {
        // A missing or unknown openWith closes the screen
        when (button.openWith?.lowercase()) {
            // openWith is lowercased before matching, so "Native" and "NATIVE" both reach this
            // branch.
            NATIVE_OPEN_WITH        -> openNative(button, deepLinkNavigate, activity, onNativeFallback)
            DEFAULT_BACK      -> navigateBack(navigate)
            // If the caller passed no callback, this branch does nothing and the screen stays as
            // it is.
            NEXT_ACTION       -> { onNext?.invoke() }
            TRY_AGAIN_ACTION        -> { onTryAgain?.invoke() }
            else              -> finishActivity(activity)
        }
    }

    private fun openNative(
        button: Button,
        deepLinkNavigate: DeepLinkBridge,
        activity: Activity,
        onNativeFallback: (() -> Unit)?
    ) {
        button.url.let {
            // Null and empty URLs both go to the fallback. The activity is finished only after the
            // deep link has been dispatched.
            if (!it.isNullOrEmpty()) {
                deepLinkNavigate.dispatchDeepLink(it, button.tagging.toString())
                activity.finish()
            } else onNativeFallback?.invoke()
        }
    }

    private fun navigateBack(navigate: NavController) {
        // Pops the NavController back stack and leaves the activity open, unlike the default
        // branch.
        navigate.navigateUp()
    }
}
