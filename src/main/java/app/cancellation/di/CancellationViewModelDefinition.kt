/*
 * Declares how Koin builds the information list view model from its template cache reader and
 * existence checker.
 */
package app.cancellation.di

import app.cancellation.cache.exists.TemplateExistenceChecker
import app.cancellation.cache.template.TemplateCacheReader
import feature.cancellation.informationlist.viewmodel.InformationListViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * Both arguments are resolved by type, so each must be bound elsewhere in the container.
 */
val CancellationViewModelDefinition: Module.() -> Unit get() = {
    viewModel { InformationListViewModel(get<TemplateCacheReader>(), get<TemplateExistenceChecker>()) }
}
