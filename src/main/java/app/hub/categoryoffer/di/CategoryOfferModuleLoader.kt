/*
 * Adds the category-offer module to the running Koin context, loading it in one call together with
 * the connector, repository and navigation modules.
 */
package app.hub.categoryoffer.di

import g.t.h.di.connectorModule
import g.t.h.di.navigationModule
import hub.home.koin.repositoriesModule
import org.koin.core.component.KoinComponent
import org.koin.core.context.loadKoinModules

internal object CategoryOfferModuleLoader : KoinComponent {

    fun loadModules() {
        // loadKoinModules needs a Koin context that has already been started, and it appends these
        // modules to that context.
        loadKoinModules(listOf(
                connectorModule,
                repositoriesModule,
                categoryOfferModule,
                navigationModule
        ))
    }
}
