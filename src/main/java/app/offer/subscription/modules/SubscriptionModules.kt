/*
 * Declares the Koin modules for the subscription offer flow. Each module allows override, so
 * loading them again replaces earlier definitions. ServiceConnector feeds BenefitsRepositoryImpl,
 * while the use case and the view model form a separate chain.
 */
package app.offer.subscription.modules

import app.offer.subscription.viewmodel.OfferSuccessViewModel
import app.hub.jalberio.repository.JalbeRioRepositoryImpl
import jalberio.domain.usecase.ServiceSubscriptionVASUseCase
import jalberio.domain.usecase.ServiceSubscriptionVASUseCaseImpl
import com.valrobex.network.feature.offer.model.entity.benefits.data.repository.BenefitsRepository
import com.valrobex.network.feature.offer.model.entity.benefits.data.repository.BenefitsRepositoryImpl
import com.valrobex.network.service.ServiceConnector
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object SubscriptionModules {

    val serviceConnectorModule = module(override = true) {
        single<ServiceConnector> {
            ServiceConnector()
        }
    }

    val benefitsRepositoryModule = module(override = true) {
        // Here get() resolves the ServiceConnector single, so serviceConnectorModule must also be
        // loaded.
        single<BenefitsRepository> { BenefitsRepositoryImpl(get()) }
    }

    val serviceSubscriptionModule = module(override = true) {
        // The repository is built inline here, not resolved through Koin, so only this single
        // holds that instance.
        single<ServiceSubscriptionVASUseCase> { ServiceSubscriptionVASUseCaseImpl(JalbeRioRepositoryImpl()) }
    }

    /**
     * Each ViewModel owner gets its own OfferSuccessViewModel; its get() resolves
     * ServiceSubscriptionVASUseCase from serviceSubscriptionModule.
     */
    val viewModelModule = module(override = true) {
        viewModel {
            OfferSuccessViewModel(
                get()
            )
        }
    }
}
