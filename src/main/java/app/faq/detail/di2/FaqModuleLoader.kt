/*
 * Adds the connector, data, ViewModel and navigation modules to the running Koin context in one
 * call, so it must run after Koin is started.
 */
package app.faq.detail.di2

import org.koin.core.component.KoinComponent
import org.koin.core.context.loadKoinModules

object FaqModuleLoader : KoinComponent {

    fun loadModules() {
        loadKoinModules(
            listOf(
                getConnectorModule(),
                getDataModule(),
                getViewModelModule(),
                getNetworkModule()
            )
        )
    }
}
