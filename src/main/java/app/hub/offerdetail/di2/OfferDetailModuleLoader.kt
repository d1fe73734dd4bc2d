/*
 * Adds the offer-detail definitions and the navigation module to the running Koin context whenever
 * loadModules is called.
 */
package app.hub.offerdetail.di2

import g.t.h.di.navigationModule
import org.koin.core.component.KoinComponent
import org.koin.core.context.loadKoinModules

/**
 * OfferDetail modules loader class on Koin
 */
object OfferDetailModuleLoader: KoinComponent {

    /**
     * Koin must already be started, since loadKoinModules adds to an existing global context.
     */
    fun loadModules() {
        loadKoinModules(
            listOf(
                singleModule,
                factoryModule,
                navigationModule
            )
        )
    }

}
