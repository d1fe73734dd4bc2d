/*
 * Declares an operation that sends a subscription request and hands back a string result through a
 * callback.
 */
package app.benefits.subscription

import com.valrobex.network.feature.offer.model.entity.benefits.data.model.ServiceSubscriptionRequest

interface ServiceSubscriptionUseCase2 {
    fun serviceSubscription(serviceSubscriptionRequest: ServiceSubscriptionRequest, url: (String?) -> Unit)
}
