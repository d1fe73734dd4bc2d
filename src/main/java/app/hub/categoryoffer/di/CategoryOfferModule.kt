/*
 * Registers a Koin module that builds CategoryOfferViewModel, resolving both constructor arguments
 * from other loaded definitions.
 */
package app.hub.categoryoffer.di

import app.hub.categoryoffer.presentation.CategoryOfferViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val categoryOfferModule: Module = module {
    viewModel { CategoryOfferViewModel(get(), get()) }
}
