/*
 * Lets the customer service screen apply a response's header settings through one method.
 */
package app.chat.customerservice.header

import android.app.Activity
import app.nav.deeplink.DeepLinkBridge
import com.valrobex.network.feature.chat.model.domain.customerservicedomain.CustomerServiceDomain

interface HeaderButtonHandler {
    fun handleHeaderAction(
        response: CustomerServiceDomain,
        activity: Activity,
        deepLinkNavigate: DeepLinkBridge,
    )
}
