package app.hub.categoryoffer.di

import app.di.connectorModule
import g.t.h.di.navigationModule
import app.hub.home.di.repositoriesModule
import org.koin.core.component.KoinComponent
import org.koin.core.context.loadKoinModules

internal object CategoryOfferModuleLoader : KoinComponent {

    fun loadModules() {
        // Loads, together with this feature's module, the modules that its get() calls may resolve
        // from.
        loadKoinModules(listOf(
                connectorModule,
                repositoriesModule,
                categoryOfferModule,
                navigationModule
        ))
    }
}
