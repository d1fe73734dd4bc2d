/*
 * Adds the VAS module, together with four modules from other packages, to the already started Koin
 * context in a single call.
 */
package feature.hub.vas.di

import g.t.h.di.connectorModule
import hub.home.koin.repositoriesModule
import app.hub.offerdetail.di.dataModule
import app.hub.offerdetail.di.serviceModule
import org.koin.core.component.KoinComponent
import org.koin.core.context.loadKoinModules

object VasModules : KoinComponent {

    /**
     * Koin must already be started, because loadKoinModules adds to an existing context rather
     * than creating one.
     */
    fun loadModules() {
        loadKoinModules(
            listOf(
                connectorModule,
                repositoriesModule,
                dataModule,
                serviceModule,
                vasModule
            )
        )
    }
}
