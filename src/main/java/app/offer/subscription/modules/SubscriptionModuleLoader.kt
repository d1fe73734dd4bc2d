/*
 * Registers the subscription feature's Koin modules with the running Koin context in a single
 * call.
 */
package app.offer.subscription.modules

import org.koin.core.component.KoinComponent
import org.koin.core.context.loadKoinModules

object SubscriptionModuleLoader : KoinComponent {

    fun loadModules() {
        // Koin must already be started, because loadKoinModules adds these modules to the global
        // context.
        loadKoinModules(
            listOf(
                SubscriptionModules.serviceConnectorModule,
                SubscriptionModules.benefitsRepositoryModule,
                SubscriptionModules.serviceSubscriptionModule,
                SubscriptionModules.viewModelModule
            )
        )
    }
}
