/*
 * Declares four Koin modules for the terms-of-use screen: the view model gets the use case, the
 * use case gets the repository, and the repository gets its service from the graph.
 */
package app.termsofuse.di

import app.remoteconfig.api.RemoteConfigApiClient
import app.termsofuse.TermsOfUseRepository
import app.termsofuse.usecase.TermsOfUseUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import termsofuse.viewmodel.TermsOfUseViewModel

object TermsOfUseDefinitions {

	val viewModelDefinition: Module = module {
		viewModel { TermsOfUseViewModel(useCase = get()) }
	}

	val repositoryDefinition: Module = module {
		// single gives every consumer in the Koin context one shared repository.
		single { TermsOfUseRepository(service = get()) }
	}

	val useCaseDefinition: Module = module {
		single { TermsOfUseUseCase(repository = get()) }
	}

	val localDataDefinition = module {
		// override = true lets this binding replace an existing RemoteConfigApiClient definition
		// instead of failing as a duplicate.
		single(override = true) { RemoteConfigApiClient() }
	}
}
