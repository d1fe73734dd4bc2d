/*
 * Declares the Koin modules for offer detail: a JalbeRio repository singleton, a
 * HubJalbeRioViewModel factory, an OfferDetailRepository singleton built with the Android context,
 * and a VAS subscription use case singleton.
 */
package app.hub.offerdetail.di

import jalberio.domain.usecase.ServiceSubscriptionVASUseCase
import jalberio.domain.usecase.ServiceSubscriptionVASUseCaseImpl
import jalberio.presentation.viewmodel.HubJalbeRioViewModel
import app.hub.jalberio.repository.JalbeRioRepository
import app.hub.jalberio.repository.JalbeRioRepositoryImpl
import app.hub.offerdetail.repository.OfferDetailRepository
import app.hub.offerdetail.repository.OfferDetailRepositoryImpl
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val dataModule: Module = module {
    single<JalbeRioRepository> { JalbeRioRepositoryImpl() }
}

/**
 * override = true: the hub's purchase success declares the same use case (SubscriptionModules), and
 * the service details load this module after it.
 */
val serviceModule: Module = module(override = true) {
    single<ServiceSubscriptionVASUseCase> { ServiceSubscriptionVASUseCaseImpl(get()) }
}

val viewModelModule: Module = module {
    viewModel { HubJalbeRioViewModel(get(), get()) }
}

/**
 * override = true lets this OfferDetailRepository singleton replace an existing binding for the
 * same type, instead of failing as a duplicate definition when the module is loaded.
 */
val gatewayModule: Module = module(override = true) {
    single<OfferDetailRepository> { OfferDetailRepositoryImpl(androidContext()) }
}
