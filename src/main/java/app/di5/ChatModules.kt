/*
 * Registers the customer service chat dependencies with Koin as six module objects that are loaded
 * and unloaded together. Resolution runs from CustomerServiceViewModel through a use case and a
 * repository down to ChatApi. ChatApi is built from a shared ServiceConnector and the URL from
 * getProviderUrl(). ServiceConnector, ChatApi and the d0 instance are singles, while the
 * repository and use case are factories. Unloading and reloading drops the singles, so the next
 * lookup builds them again.
 */
package app.di5

import app.chat.customerservice.CustomerServiceViewModel
import app.config3.EnvironmentUrls
import com.valrobex.network.feature.chat.data.customerservicerepository.CustomerServiceRepository
import com.valrobex.network.feature.chat.data.customerservicerepository.CustomerServiceRepositoryImpl
import com.valrobex.network.feature.chat.data.providerChatApi.provideChatApi
import com.valrobex.network.feature.chat.data.source.remote.api.ChatApi
import com.valrobex.network.feature.chat.data.usecase.CustomerServiceUseCase
import com.valrobex.network.feature.chat.data.usecase.CustomerServiceUseCaseImpl
import com.valrobex.network.service.ServiceConnector
import o.a.a1
import o.a.d0
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.component.KoinComponent
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.core.module.Module
import org.koin.dsl.module

object ChatModules : KoinComponent {
    /**
     * Read from the environment's backend setting each time a ChatApi is built, so that a later setting (a new backend) is
     * seen, as by the app's other services.
     */
    fun getProviderUrl(): String = EnvironmentUrls.getPmidUrl()

    /**
     * Each module is created once, when this object is first used, so loadModules and
     * unloadModules always pass the same module instances; Koin identifies what to unload by those
     * instances.
     */
    val coroutineScopeModule = module {
        CoroutineScopeModule.defineModule(this)
    }

    val chatApiModule = module {
        ChatApiModule.defineModule(this)
    }

    val serviceConnectorModule = module {
        ServiceConnectorModule.defineModule(this)
    }

    val chatViewModelModule = module {
        ChatViewModelModule.defineModule(this)
    }

    val customerServiceRepositoryModule = module {
        CustomerServiceRepositoryModule.defineModule(this)
    }

    val customerServiceUseCaseModule = module {
        CustomerServiceUseCaseModule.defineModule(this)
    }

    fun loadModules() {
        loadKoinModules(
            listOf(
                coroutineScopeModule,
                chatApiModule,
                serviceConnectorModule,
                chatViewModelModule,
                customerServiceRepositoryModule,
                customerServiceUseCaseModule
            )
        )
    }

    /**
     * This list must match the one in loadModules; a module left out here would keep its
     * definitions and any single it has already built.
     */
    fun unloadModules() {
        unloadKoinModules(
            listOf(
                coroutineScopeModule,
                chatApiModule,
                serviceConnectorModule,
                chatViewModelModule,
                customerServiceRepositoryModule,
                customerServiceUseCaseModule
            )
        )
    }

    private object CoroutineScopeModule {
        fun defineModule(module: Module) {
            // This is a single, so every get<d0>() returns the same instance until the module is
            // unloaded.
            module.single<d0>(override = true) { a1.b() }
        }
    }

    private object ChatApiModule {
        fun defineModule(module: Module) {
            // Built once from the shared ServiceConnector and getProviderUrl(). After unload and
            // reload, a new instance is created.
            module.single<ChatApi>(override = true) {
                provideChatApi(
                    get<ServiceConnector>(), getProviderUrl()
                )
            }
        }
    }

    private object ServiceConnectorModule {
        fun defineModule(module: Module) {
            // One ServiceConnector is shared by everything that asks for it, including the ChatApi
            // single.
            module.single<ServiceConnector>(override = true) { ServiceConnector() }
        }
    }

    private object CustomerServiceRepositoryModule {

        fun defineModule(module: Module) {
            // This is a factory, so each lookup builds a new repository, but every repository
            // wraps the same single ChatApi.
            module.factory<CustomerServiceRepository> {
                CustomerServiceRepositoryImpl(
                    get<ChatApi>()
                )
            }
        }
    }

    private object CustomerServiceUseCaseModule {

        fun defineModule(module: Module) {
            // Each use case gets its own new repository, because the repository is also a factory.
            module.factory<CustomerServiceUseCase> {
                CustomerServiceUseCaseImpl(
                    get<CustomerServiceRepository>()
                )
            }
        }
    }

    private object ChatViewModelModule {
        fun defineModule(module: Module) {
            // Koin keeps this ViewModel in its owner's ViewModelStore. It receives a new use case
            // chain plus the shared d0 single.
            module.viewModel<CustomerServiceViewModel> {
                CustomerServiceViewModel(
                    get<CustomerServiceUseCase>(),
                    get<d0>()
                )
            }
        }
    }
}
