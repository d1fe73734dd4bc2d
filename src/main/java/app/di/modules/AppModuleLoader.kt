/*
 * Registers this feature's six Koin module groups with the already running Koin context in one
 * call, adding their shared singletons and view model factories.
 */
package app.di.modules

import org.koin.core.component.KoinComponent
import org.koin.core.context.loadKoinModules

object AppModuleLoader : KoinComponent {
    fun loadModules() {
        loadKoinModules(
            listOf(
                AppModules.dispatcherModule,
                AppModules.serviceModule,
                AppModules.connectorModule,
                AppModules.repositoryModule,
                AppModules.dataModule,
                AppModules.viewModelModule
            )
        )
    }
}
