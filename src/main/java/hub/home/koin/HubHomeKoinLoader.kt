/*
 * Registers the connector, repository, view-model and navigation modules with Koin in one call,
 * before the home screen resolves its view model.
 */
package hub.home.koin

import g.t.h.di.connectorModule
import g.t.h.di.navigationModule
import org.koin.core.component.KoinComponent
import org.koin.core.context.loadKoinModules

object HubHomeKoinLoader : KoinComponent {

    fun loadModules() {
        loadKoinModules(
            listOf(
                connectorModule,
                repositoriesModule,
                viewModelsModule,
                navigationModule
            )
        )
    }
}
