/*
 * Builds Koin definitions for a repository, a connector, an API and a use case, and loads or
 * unloads them as one group. Resolving the use case walks the chain: a new repository, then a new
 * API, then the one shared connector. Loading the group replaces any connector registered earlier,
 * and the connector is built right away.
 */
package app.nortevik.di2

import com.valrobex.network.feature.nortevik.data.api.NorteVikAPI
import com.valrobex.network.feature.nortevik.data.provider.provideNorteVikApi
import com.valrobex.network.feature.nortevik.data.repository.NorteVikRepository
import com.valrobex.network.feature.nortevik.data.repository.NorteVikRepositoryImpl
import com.valrobex.network.feature.nortevik.domain.usecase.GetNorteVikDomainUseCase
import com.valrobex.network.feature.nortevik.domain.usecase.GetNorteVikDomainUseCaseImpl
import com.valrobex.network.service.ServiceConnector
import kotlinx.coroutines.Dispatchers
import org.koin.core.component.KoinComponent
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.dsl.module

object NorteVikDiModule : KoinComponent {

    private val repositoryModule = module {
        // Each injection builds a new repository, which pulls a fresh API from the factory below.
        factory<NorteVikRepository> { NorteVikRepositoryImpl(get<NorteVikAPI>()) }
    }

    private val serviceConnectorModule = module {
        // A single connector shared by every NorteVikAPI resolved from these modules; it replaces the
        // one that the app's modules register at the start.
        single<ServiceConnector>(createdAtStart = true, override = true) { ServiceConnector() }
    }

    private val norteVikApiModule = module {
        // A new API object is built on every resolution, but each one is given the same single
        // connector.
        factory<NorteVikAPI> { provideNorteVikApi(get<ServiceConnector>()) }
    }

    private val useCaseModule = module {
        // The use case gets a fresh repository and the IO dispatcher for its background work.
        factory<GetNorteVikDomainUseCase> { GetNorteVikDomainUseCaseImpl(get<NorteVikRepository>(), Dispatchers.IO) }
    }

    /**
     * All four modules must be loaded together so that every link in the use case's chain can
     * resolve.
     */
    fun loadModules() {
        loadKoinModules(
            listOf(
                repositoryModule,
                serviceConnectorModule,
                norteVikApiModule,
                useCaseModule
            )
        )
    }

    /**
     * Unloads the same module instances that loadModules added, so these definitions stay
     * unavailable until it runs again.
     */
    fun unloadModules() {
        unloadKoinModules(
            listOf(
                repositoryModule,
                serviceConnectorModule,
                norteVikApiModule,
                useCaseModule
            )
        )
    }
}
