/*
 * Registers the Koin definitions for the survey evaluation flow: a Retrofit-backed EvaluationApi,
 * a SendEvaluationRepository over it, a SendEvaluationUseCase over the repository, and a
 * SurveyViewModel that takes the use case plus a navigation dependency. loadModules adds these,
 * together with ACLoadModules(), to the running Koin context, so Koin must already be started.
 * Each get() is resolved only when its instance is first requested.
 */
package app.di5

import app.chat.evaluation.remote.SendEvaluationRepository
import app.chat.usecase.SendEvaluationUseCase
import chat.evaluation.api.EvaluationApi
import chat.network.RetrofitFactory
import chat.survey.viewmodel.SurveyViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.module.Module
import org.koin.dsl.module

object NetworkModules {
        private val connectorModule: Module = module {

        // Single shared instance; serviceApi is taken from the graph on first use.
        single<SendEvaluationRepository> {
            SendEvaluationRepository(
                serviceApi = get()
            )
        }
    }


    private val activityModule: Module = module {

        single<SendEvaluationUseCase> {
            SendEvaluationUseCase(
                    repository = get()
            )
        }
    }

    private val viewModelModule: Module = module {

        // The navigation dependency is not declared here, so some other loaded module must provide
        // it before a SurveyViewModel is created.
        viewModel<SurveyViewModel> {
            SurveyViewModel(
                navigation = get(),
                sendEvaluationUseCase = get()
            )
        }
    }




    /**
     * This is a function rather than a val, so every call builds a new Module instance.
     */
    private fun createNetworkModule(): Module = module {
        // With override = true, this EvaluationApi replaces any earlier definition of that type
        // instead of clashing with it.
        single<EvaluationApi>(override = true) { RetrofitFactory.createService(get(), EvaluationApi::class.java)}
    }



    fun loadModules() {
        loadKoinModules(
            listOf(
                createNetworkModule(),
                connectorModule,
                activityModule,
                viewModelModule,
                ACLoadModules()
        	)
        )
    }
}
