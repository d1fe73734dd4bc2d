/*
 * Registers Koin singletons for the RenlaTra repository, its request use case and a
 * ServiceConnector. The repository and the use case each resolve their constructor argument from
 * the container through get(). loadModules adds all three modules to the running Koin context, so
 * Koin must already be started.
 */
package app.di6

import app.m4u.token.repository.RenlaTraRepository
import app.m4u.token.repository.RenlaTraRepositoryImpl
import app.m4u.token.usecase.RenlaTraRequestUseCase
import app.m4u.token.usecase.RenlaTraRequestUseCaseImpl
import com.valrobex.network.service.ServiceConnector
import org.koin.core.component.KoinComponent
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

object DiModule : KoinComponent {

    val repositoryModule = module {
        single<RenlaTraRepository> { RenlaTraRepositoryImpl(get()) }
    }

    val presenterModule = module {
        single<RenlaTraRequestUseCase> { RenlaTraRequestUseCaseImpl(get()) }
    }

    val serviceConnectorModule = module {
        // Created as soon as its module is loaded, not on first request.
        single(createdAtStart = true) { ServiceConnector() }
    }

    fun loadModules() = loadKoinModules(
        listOf(
            repositoryModule, presenterModule, serviceConnectorModule
        )
    )
}
