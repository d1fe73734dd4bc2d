package app.offer.module

import com.valrobex.essential.cache.hawk.hub.configAppOffers.repository.ConfigAppRepositoryImpl
import g.t.h.di.navigationModule
import hub.payment.repository.HubPaymentRepository
import hub.payment.viewmodel.HubPaymentViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

/**
 * Koin modules of the hub's offer hire: the payment view model with its repository, the app's navigation helper and the
 * cached offer configuration.
 */
object OfferModules {

    private val paymentModule = module(override = true) {
        single { HubPaymentRepository(androidContext()) }
        viewModel { HubPaymentViewModel(get(), get(), ConfigAppRepositoryImpl()) }
    }

    fun loadModules() {
        loadKoinModules(listOf(paymentModule, navigationModule))
    }
}
