/*
 * Declares the Koin graph for offer details: the repository and its cache are shared singletons,
 * and the view model receives both through injection.
 */
package app.hub.offerdetail.di2

import com.valrobex.essential.cache.hawk.hub.home.repository.OfferDetailRepositoryCache
import com.valrobex.essential.cache.hawk.hub.home.repository.OfferDetailRepositoryCacheImpl
import app.hub.offerdetail.repository.OfferDetailRepository
import app.hub.offerdetail.repository.OfferDetailRepositoryImpl
import hub.offerdetail.viewmodel.OfferDetailViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Module of singles definition
 */
val singleModule = module(override = true) {
    // override = true lets these definitions replace ones of the same type that are already
    // loaded; androidContext() needs Koin started with an Android context.
    single<OfferDetailRepository> {
        OfferDetailRepositoryImpl(
            context = androidContext()
        )
    }
    single<OfferDetailRepositoryCache> { OfferDetailRepositoryCacheImpl() }
}

/**
 * Module of factories definition
 */
val factoryModule = module {
    // Each get() resolves by parameter type, so the view model receives the two singletons
    // declared above.
    viewModel {
        OfferDetailViewModel(
            repository = get(),
            repositoryOfferCache = get()
        )
    }
}
