/*
 * Adds the connector module and faqModule to an already started Koin context in one call; calling
 * loadModules before Koin starts fails.
 */
package app.faq.di

import app.faq.detail.di2.getConnectorModule
import org.koin.core.component.KoinComponent
import org.koin.core.context.loadKoinModules

internal object FaqModuleLoader: KoinComponent {
    fun loadModules() {
        loadKoinModules(listOf(getConnectorModule(), faqModule))
    }
}
