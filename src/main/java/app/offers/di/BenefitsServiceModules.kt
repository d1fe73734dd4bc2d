package app.offers.di

import app.benefits.subscription.ServiceSubscriptionUseCase2
import app.benefits.subscription.ServiceSubscriptionUseCaseImpl2
import com.valrobex.network.service.ServiceConnector
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

object BenefitsServiceModules {
    // ServiceConnector is declared in more than one module, so this definition may override another
    private val serviceConnectorModule = module {
        single(override = true) {
            ServiceConnector()
        }
    }
    private val summaryModule = module {
        single<ServiceSubscriptionUseCase2> {
            // benefits = get() needs a binding that this object never declares, so another
            // module must provide it before first use.
            ServiceSubscriptionUseCaseImpl2(
                benefits = get()
            )
        }
    }
    fun loadModules() {
        loadKoinModules(
            listOf(
                serviceConnectorModule,
                summaryModule
            )
        )
    }
}
