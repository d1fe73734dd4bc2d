/*
 * Groups the Koin definitions behind the FAQ assistance screen and lets callers add or remove them
 * from the running container as one set. The dependency chain runs from ServiceConnector through
 * the FAQ API provider, the repository and the use case to AssistanceViewModel. Each dependency is
 * resolved with get() when an instance is requested, so the order of modules in the lists does not
 * decide what can be built. The singles carry override = true so they may replace an already
 * registered CoroutineDispatcher, FaqNonLoggedInApi or ServiceConnector definition instead of
 * clashing with it.
 */
package faq.di

import com.valrobex.network.feature.nonloggedin.data.provider.providerFaqLogin
import com.valrobex.network.feature.nonloggedin.data.repository.FaqLoginRepository
import com.valrobex.network.feature.nonloggedin.data.repository.FaqLoginRepositoryImpl
import com.valrobex.network.feature.nonloggedin.data.source.api.FaqNonLoggedInApi
import com.valrobex.network.service.ServiceConnector

import app.assistance.viewmodel.AssistanceViewModel

import app.ui.ids.usecase.FaqLoginUseCase
import app.ui.ids.usecase.FaqLoginUseCaseImpl

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.component.KoinComponent
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.dsl.module

object FaqKoinModules : KoinComponent {

    private val dispatcherModule = module {
        // Any consumer that resolves a CoroutineDispatcher after loading gets Main, including ones
        // outside this feature.
        single<CoroutineDispatcher>(override = true) { Dispatchers.Main }
    }
    
    private val faqNonLoggedInApiModule = module {
        single<FaqNonLoggedInApi>(override = true) { providerFaqLogin(
            get()
        ) 
        }
    }

    private val serviceConnectorModule = module { 
        single(override = true) { ServiceConnector() }
    }
    
    private val faqLoginRepositoryModule = module { 
        // factory builds a fresh repository on each request, unlike the singles above, which share
        // one instance.
        factory<FaqLoginRepository> { FaqLoginRepositoryImpl(
            get()
        ) 
        }    
    }
    
    private val faqLoginInteractorModule = module {
        factory<FaqLoginUseCase> {
            FaqLoginUseCaseImpl(
                get()
            )
        }
    }

    private val viewModelModule = module {
        // Both constructor arguments are resolved by type from these or other loaded modules when
        // the view model is created.
        viewModel {
            AssistanceViewModel(
                get(),
                get())
        }
    }

    fun loadModules() = loadKoinModules(
        listOf(
            serviceConnectorModule,
            dispatcherModule,
            faqLoginRepositoryModule,
            faqNonLoggedInApiModule,
            faqLoginInteractorModule,
            viewModelModule
        )
    )

    /**
     * Receives the same module instances that loadModules added; since they are vals of this
     * object, load and unload can be paired repeatedly.
     */
    fun unloadModules() = unloadKoinModules(
        listOf(
            serviceConnectorModule,
            dispatcherModule,
            faqLoginRepositoryModule,
            faqNonLoggedInApiModule,
            faqLoginInteractorModule,
            viewModelModule
        )
    )
}
