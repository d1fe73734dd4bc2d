/*
 * Loads all four terms-of-use modules into a Koin context that must already be started; singles
 * are built on first lookup.
 */
package app.termsofuse.di

import org.koin.core.component.KoinComponent
import org.koin.core.context.loadKoinModules

object TermsOfUseModule : KoinComponent {
	fun loadModules() {
		loadKoinModules(
			listOf(
				TermsOfUseDefinitions.viewModelDefinition,
				TermsOfUseDefinitions.repositoryDefinition,
				TermsOfUseDefinitions.useCaseDefinition,
				TermsOfUseDefinitions.localDataDefinition
			)
		)
	}
}
