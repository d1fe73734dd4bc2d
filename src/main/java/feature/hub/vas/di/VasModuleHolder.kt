/*
 * Declares the Koin module that builds ServiceVasHeroViewModel from two injected dependencies.
 */
package feature.hub.vas.di

import feature.hub.vas.presentation.ServiceVasHeroViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val vasModule = module {
    viewModel { ServiceVasHeroViewModel(get(), get()) }
}
