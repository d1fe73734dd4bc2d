/*
 * Registers Koin singletons for the side-menu repository, the side-menu use case and the service
 * connector, and loadModules adds all three modules at once. The repository and use case are built
 * on first request, each resolving its constructor argument through get() at that moment; only the
 * connector is flagged to be created at start.
 */
package app.di7

import app.sidemenu.usecase.SideMenuUseCase
import app.sidemenu.usecase.SideMenuUseCaseImpl
import com.valrobex.network.feature.sidemenu.repository.SideMenuRepository
import com.valrobex.network.feature.sidemenu.repository.SideMenuRepositoryImpl
import com.valrobex.network.service.ServiceConnector
import org.koin.core.component.KoinComponent
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

object AppModules : KoinComponent {

    val repositoryModule = module {
        single<SideMenuRepository>(override = false, createdAtStart = false) {
            SideMenuRepositoryImpl(get())
        }
    }

    val serviceModule = module {

        single<ServiceConnector>(override = false, createdAtStart = true) {
            ServiceConnector()
        }
    }

    val menuModule = module {
        single<SideMenuUseCase>(override = false, createdAtStart = false) {
            SideMenuUseCaseImpl(get())
        }
    }

    /**
     * Adds to an existing Koin context, so a Koin context must already be started before this is
     * called.
     */
    fun loadModules() {
        loadKoinModules(
            listOf(
                repositoryModule, menuModule, serviceModule
            )
        )
    }
}
