/*
 * Wires ChatEligibilityUseCaseImpl to a ChatEligibilityApiImpl singleton and declares a
 * ServiceConnector singleton. Every module here is declared with override = true, so loading them
 * again replaces the earlier definitions instead of failing.
 */
package app.di5

import app.chat.eligibility.remote.ChatEligibilityApi
import app.chat.eligibility.remote.ChatEligibilityApiImpl
import app.chat.eligibility.usecase.ChatEligibilityUseCase
import app.chat.eligibility.usecase.ChatEligibilityUseCaseImpl
import com.valrobex.network.service.ServiceConnector
import org.koin.core.component.KoinComponent
import org.koin.core.context.loadKoinModules
import org.koin.core.module.Module
import org.koin.dsl.module

internal object RepositoryModules: KoinComponent {
	private val repositoryModule: Module = module(override = true) {
		single<ChatEligibilityApi> {
			ChatEligibilityApiImpl(
				service = get()
			)
		}
	}

	private val connectorModule: Module = module(override = true) {
		single { ServiceConnector() }
	}

	private val presenterModule: Module = module(override = true) {
		single<ChatEligibilityUseCase> {
			ChatEligibilityUseCaseImpl(
				chatEligibilityRepository = get()
			)
		}
	}


	fun loadModules() {
		// The list order does not matter, because each get() is resolved lazily when its instance
		// is first requested.
		loadKoinModules(listOf(repositoryModule, presenterModule, connectorModule))
	}
}
