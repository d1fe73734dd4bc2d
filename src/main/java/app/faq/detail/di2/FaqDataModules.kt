/*
 * Declares Koin modules for the FAQ home screen: one shared FaqHomeRepositoryImpl and a
 * FaqHomeViewModel factory, both exposed through the two getters.
 */
package app.faq.detail.di2

import faq.home.repository.FaqHomeRepository
import faq.home.repository.FaqHomeRepositoryImpl
import faq.home.viewmodel.FaqHomeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

private val dataModule = module {
    single<FaqHomeRepository> { FaqHomeRepositoryImpl() }
}

private val viewModelModule = module {
    viewModel {
        FaqHomeViewModel(
            get<FaqHomeRepository>(),
            get()
        )
    }
}

fun getDataModule() = dataModule
fun getViewModelModule() = viewModelModule
