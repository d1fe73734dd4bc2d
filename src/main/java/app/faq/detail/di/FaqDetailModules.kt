/*
 * Koin modules that bind the detail repository as a singleton and build the details ViewModel.
 */
package app.faq.detail.di

import app.faq.detail.repository.FaqDetailRepository
import app.faq.detail.repository.FaqDetailRepositoryImpl
import app.faq.detail.viewmodel.FaqDetailViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val repositoryDefinition = module {
    single<FaqDetailRepository> { FaqDetailRepositoryImpl() }
}

val viewModelDefinition = module {
    // Both constructor arguments are resolved from Koin by type, the repository first and then the
    // navigator.
    viewModel { FaqDetailViewModel(get(), get()) }
}
