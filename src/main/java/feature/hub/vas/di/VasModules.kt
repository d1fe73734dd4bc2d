package feature.hub.vas.di

import g.t.h.di.ConnectorModule
import hub.home.koin.HubHomeModules
import app.hub.offerdetail.di.HubOfferDetailModules
import org.koin.core.component.KoinComponent
import org.koin.core.context.loadKoinModules

object VasModules : KoinComponent {

    fun loadModules() {
        // Adds these modules to the running Koin context, so they must be loaded before
        // ServiceVasHeroViewModel is resolved.
        loadKoinModules(
            listOf(
                ConnectorModule.getModule(),
                HubHomeModules.getRepositoriesModule(),
                HubOfferDetailModules.getDataModule(),
                HubOfferDetailModules.getServiceModule(),
                vasModule
            )
        )
    }
}
