/*
 * Registers the credit feature's service, view-model and connector Koin modules into the running
 * global Koin context on demand.
 */
package app.credit.di

import org.koin.core.component.KoinComponent
import org.koin.core.context.loadKoinModules

object CreditKoinComponent : KoinComponent {

    fun loadModules() {
        loadKoinModules(listOf(
            CreditModules.getServiceModule(),
            CreditModules.getViewModelModule(),
            CreditModules.getConnectorModule())
        )
    }

}
