/*
 * Declares the contract for applying a cancellation template's header to the host activity and
 * wiring its header navigation.
 */
package app.cancellation.navigation

import android.app.Activity
import app.nav.deeplink.DeepLinkBridge
import com.valrobex.network.feature.cancellation.data.model.cancellationtemplate.CancellationTemplate
import androidx.navigation.NavController

interface CancellationNavigationHandler {
    fun handleCancellation(
        cancellation: CancellationTemplate,
        activity: Activity,
        navigate: NavController,
        deepLinkNavigate: DeepLinkBridge
    )
}
