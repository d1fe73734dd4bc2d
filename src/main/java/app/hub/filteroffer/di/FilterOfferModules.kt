package app.hub.filteroffer.di

import app.hub.filteroffer.viewmodel.HubFilterOfferViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

/** The hub offer search's Koin module, loaded by its screen before the view model is first read. */
object FilterOfferModules {

    private val filterOfferModule = module(override = true) {
        viewModel { HubFilterOfferViewModel() }
    }

    fun loadModules() {
        loadKoinModules(filterOfferModule)
    }
}
