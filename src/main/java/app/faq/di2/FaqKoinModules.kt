/*
 * Adds the FAQ state, view model and network Koin modules to the running Koin context, so Koin
 * must already be started.
 */
package app.faq.di2

import app.faq.detail.di2.networkModule
import org.koin.core.component.KoinComponent
import org.koin.core.context.loadKoinModules

object FaqKoinModules : KoinComponent {

    fun loadModules() {
        loadKoinModules(
            listOf(
                stateDefinition,
                viewModelDefinition,
                networkModule
            )
        )
    }

}
