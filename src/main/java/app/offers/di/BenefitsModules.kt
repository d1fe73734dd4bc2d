/*
 * Registers the benefits feature's Koin bindings: one repository, the use cases built on it, and a
 * ServiceConnector. Each binding is a single, so every lookup of a type shares one instance,
 * created on first request. The use cases take their dependencies through get(), so the graph is
 * wired when a use case is first resolved, not when loadModules runs. loadModules needs Koin
 * already started and must run before any of these types is requested.
 */
package app.offers.di

import welratix.WelraTixUseCase
import welratix.WelraTixUseCaseImpl
import myplan.benefits.detailid.BenefitsDetailIdUseCase
import myplan.benefits.detailid.BenefitsDetailIdUseCaseImpl
import dorledor.DorleDorUseCase
import dorledor.DorleDorUseCaseImpl
import brivono.BrivoNoUseCase
import brivono.BrivoNoUseCaseImpl
import myplan.benefits.status.BenefitsStatusUseCase
import myplan.benefits.status.BenefitsStatusUseCaseImpl
import com.valrobex.network.feature.offer.model.entity.benefits.data.repository.BenefitsRepository
import com.valrobex.network.feature.offer.model.entity.benefits.data.repository.BenefitsRepositoryImpl
import com.valrobex.network.service.ServiceConnector
import org.koin.core.component.KoinComponent
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

@Suppress("EXPERIMENTAL_API_USAGE")
object BenefitsModules : KoinComponent {

    /**
     * override = true lets this repository replace an earlier BenefitsRepository definition
     * instead of Koin rejecting the duplicate.
     */
    private val repositoryModule = module(override = true) {
        single<BenefitsRepository>(createdAtStart = false) {
            BenefitsRepositoryImpl(
                service = get()
            )
        }
    }

    private val infoModule = module {
        single<BenefitsDetailIdUseCase> {
            BenefitsDetailIdUseCaseImpl(
                repository = get()
            )
        }
    }

    // ServiceConnector is declared in more than one module, so this definition may override another
    private val serviceConnectorModule = module {
        single(override = true) {
            ServiceConnector()
        }
    }
    private val listModule = module {
        single<WelraTixUseCase>() {
            WelraTixUseCaseImpl(
                benefits = get()
            )
        }
    }

    private val detailModule = module {
        single<BenefitsStatusUseCase> {
            BenefitsStatusUseCaseImpl(
                repository = get()
            )
        }
    }
    private val historyModule = module {
        single<DorleDorUseCase> {
            DorleDorUseCaseImpl(
                benefits = get()
            )
        }
    }
    private val cancelModule = module {
        single<BrivoNoUseCase> {
            BrivoNoUseCaseImpl(
                benefits = get()
            )
        }
    }

    /**
     * All seven modules load in one call; because the definitions are lazy singles, list order
     * matters only where two modules define the same type.
     */
    fun loadModules() {
        loadKoinModules(
            listOf(
                repositoryModule,
                infoModule,
                serviceConnectorModule,
                listModule,
                detailModule,
                cancelModule,
                historyModule
            )
        )
    }
}
