/*
 * Adds all four Koin modules to the already started global Koin context in one loadModules call.
 */
package g.t.h.d.di

import org.koin.core.component.KoinComponent
import org.koin.core.context.loadKoinModules

object NetworkKoinModule : KoinComponent {
    fun loadModules() {
        loadKoinModules(listOf(
            ServiceConnectorModule,
            ApiModule,
            RepositoryModule,
            UseCaseModule,
        ))
    }
}
