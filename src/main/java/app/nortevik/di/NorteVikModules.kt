/*
 * Wires this feature's API, repository, use case and a shared ServiceConnector into Koin, and adds
 * or removes them as one group. Every definition except the connector is a factory, so each
 * injection builds a new instance and resolves its constructor arguments by type through get()
 * when that happens. Because of this, resolution only works while the module that supplies each
 * requested type is loaded. Callers are expected to call registerModules before injecting any of
 * these types, and unregisterModules once the feature no longer needs them.
 */
package app.nortevik.di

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

object NorteVikModules : KoinComponent {

    val repositoryModule = module {
        // Built anew on each request; the single get() argument is resolved by type, so a matching
        // definition must be loaded when this runs.
        factory<NorteVikRepository> {
            NorteVikRepositoryImpl(get())
        }
    }

    val serviceConnectorModule = module {
        // One shared ServiceConnector, marked to be built eagerly rather than on first get(). The app's
        // modules declare one too, so this definition overrides it, as the other feature modules do.
        single<ServiceConnector>(createdAtStart = true, override = true) { ServiceConnector() }
    }

    val apiModule = module {
        factory<NorteVikAPI> {
            provideNorteVikApi(get())
        }
    }

    val useCaseModule = module {
        // The dispatcher is passed in directly as Dispatchers.IO rather than resolved from Koin,
        // so changing it means editing this line.
        factory<GetNorteVikDomainUseCase> {
            GetNorteVikDomainUseCaseImpl(
                get(),
                Dispatchers.IO
            )
        }
    }

    fun registerModules() {
        // The module list here must match the one in unregisterModules, or definitions stay behind
        // after unloading.
        loadKoinModules(
            listOf(
                repositoryModule,
                serviceConnectorModule,
                apiModule,
                useCaseModule
            )
        )
    }

    fun unregisterModules() {
        // Unloading also drops the overriding ServiceConnector single along with the three factory
        // modules.
        unloadKoinModules(
            listOf(
                repositoryModule,
                serviceConnectorModule,
                apiModule,
                useCaseModule
            )
        )
    }
}
