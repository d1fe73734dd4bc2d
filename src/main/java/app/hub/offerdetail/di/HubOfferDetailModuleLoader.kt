/*
 * Appends the offer-detail data, view model, gateway and service modules to the already started
 * Koin context in a single call.
 */
package app.hub.offerdetail.di

import org.koin.core.component.KoinComponent
import org.koin.core.context.loadKoinModules

internal object HubOfferDetailModuleLoader : KoinComponent {

    fun loadModules() {
        loadKoinModules(listOf(
                dataModule,
                viewModelModule,
                gatewayModule,
                serviceModule
        ))
    }
}
