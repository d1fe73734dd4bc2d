/*
 * Sends a subscription request through the benefits repository and turns the response into a
 * string for a callback. Each call launches a coroutine in a scope built from a job and the main
 * dispatcher. An exact 200 status passes the body's redirectUrl. Any other status, a missing body
 * or URL, or an exception passes "" instead, and an exception is also logged as a warning.
 */
package app.benefits.subscription

import com.valrobex.network.feature.offer.model.entity.benefits.data.model.ServiceSubscriptionRequest
import com.valrobex.network.feature.offer.model.entity.benefits.data.repository.BenefitsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import timber.log.Timber

internal class ServiceSubscriptionUseCaseImpl2 constructor(
    private val benefits: BenefitsRepository
) : ServiceSubscriptionUseCase2 {

    companion object {
        private const val BENEFITS_REQUEST_TAG = "BENEFITS_REQUEST"
    }

    /**
     * Joins the job with the main dispatcher, so launched work and the callback run on the main
     * thread.
     */
    private val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main
    private var job: Job = Job()
    /**
     * This must be declared after job, because the getter reads job when the scope is built.
     */
    private val scope = CoroutineScope(coroutineContext)

    override fun serviceSubscription(
        serviceSubscriptionRequest: ServiceSubscriptionRequest,
        url: (String?) -> Unit
    ) {
        scope.launch {
            try {

                // Suspends until the repository returns the response whose status and body are
                // checked below.
                val response = benefits.serviceSubscriptionVas(serviceSubscriptionRequest)
                // Only exactly 200 succeeds; other codes give "". A 200 with no body or
                // redirectUrl also gives "".
                if(response.code() == 200) {
                    response
                        .body()
                        ?.redirectUrl
                        ?.let { url(it) }
                        ?: url("")
                }
                else {
                    url("")
                }
            }
            catch (exception: Exception) {
                // Any exception, cancellation included, is caught here, so the caller still gets
                // "" before the warning is logged.
                url("")
                Timber.tag(BENEFITS_REQUEST_TAG).w(exception)
            }
        }
    }
}
