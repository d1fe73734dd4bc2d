/*
 * Declares the tutorial feature's Koin definitions and registers all five modules in one
 * loadModules call. Each get() is resolved only when its instance is first created, so loadModules
 * must run before any of these types is requested.
 */
package app.tutorial.di

import app.onboarding.viewmodel.OnboardViewModel
import com.valrobex.network.feature.tutorial.data.api.TutorialApi
import com.valrobex.network.feature.tutorial.data.provider.provideTutorialApi
import com.valrobex.network.feature.tutorial.data.repository.TutorialRepository
import com.valrobex.network.feature.tutorial.data.repository.TutorialRepositoryImpl
import com.valrobex.network.feature.tutorial.data.usecase.GetTutorialUseCase
import com.valrobex.network.feature.tutorial.data.usecase.GetTutorialUseCaseImpl
import com.valrobex.network.service.ServiceConnector
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.component.KoinComponent
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

internal object TutorialModules : KoinComponent {

    val viewModelModule = module {
        viewModel { OnboardViewModel( useCase = get() ) }
    }

    val useCaseModule = module  {

        // factory hands out a new use case on every request, unlike the single API and
        // ServiceConnector, which are shared.
        factory<GetTutorialUseCase> {
            GetTutorialUseCaseImpl(get())
        }

    }

    val apiModule = module {
        single<TutorialApi> { provideTutorialApi( get() ) }
    }

    val repositoryModule = module {
        factory<TutorialRepository> {
            TutorialRepositoryImpl(get())
        }
    }


    val networkModule = module {
        // override = true lets this ServiceConnector definition replace one already declared for
        // the same type instead of failing at load.
        single(override = true) { ServiceConnector() }
    }

    fun loadModules() {
        loadKoinModules(
            listOf(
                viewModelModule,
                useCaseModule,
                repositoryModule,
                apiModule,
                networkModule
            )
        )
    }
}
