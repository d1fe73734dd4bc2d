package app.di5

import app.base.navigation.NavigationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.module.Module
import org.koin.dsl.module

internal object ViewModelModules {
	private val viewModelModule: Module = module {
		// Each ViewModel owner gets its own instance, and navigation must be resolvable by then or
		// creation fails.
		viewModel<NavigationViewModel> {
			NavigationViewModel(
				navigation = get()
			)
		}
	}

	fun loadModules() {
		loadKoinModules(
			listOf(
				viewModelModule,
				ACLoadModules()
        	)
        )
    }
}
