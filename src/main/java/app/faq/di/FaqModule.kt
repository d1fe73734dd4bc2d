/*
 * Koin module building FaqDetailViewModel from two injected dependencies, replacing any earlier
 * definition.
 */
package app.faq.di

import app.faq.detail.viewmodel.FaqDetailViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val faqModule = module {
    viewModel(override = true) { FaqDetailViewModel(get(), get()) }
}
