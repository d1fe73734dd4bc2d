/*
 * Koin modules that bind one shared FaqStateImpl as FaqState and build a detail view model from
 * two Koin-resolved arguments.
 */
package app.faq.di2

import app.faq.state.FaqState
import app.faq.state.FaqStateImpl
import app.faq.detail.viewmodel.FaqDetailViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val stateDefinition = module {
    single<FaqState> { FaqStateImpl() }
}

val viewModelDefinition = module {
    viewModel(override = true) { FaqDetailViewModel(get(), get()) }
}
