/*
 * Adds this feature's Koin modules to an already running Koin context when it is called.
 */
package app.faq.detail.di

import app.faq.detail.di2.connectorModule
import app.faq.detail.di2.networkModule
import org.koin.core.component.KoinComponent
import org.koin.core.context.loadKoinModules

object ModuleLoader : KoinComponent {

    fun loadModules() {
        // loadKoinModules needs Koin to be started first, and all four modules are registered in
        // one call.
        loadKoinModules(
            listOf(
                connectorModule,
                repositoryDefinition,
                viewModelDefinition,
                networkModule
            )
        )
    }
}
