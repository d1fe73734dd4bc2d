/*
 * Koin definitions for the hub home: a single shared instance each of the data source, home cache
 * and config app repository, plus a view-model factory.
 */
package hub.home.koin

import com.valrobex.essential.cache.hawk.hub.configAppOffers.repository.ConfigAppRepository
import com.valrobex.essential.cache.hawk.hub.configAppOffers.repository.ConfigAppRepositoryImpl
import com.valrobex.essential.cache.hawk.hub.home.repository.HubHomeRepositoryCache
import com.valrobex.essential.cache.hawk.hub.home.repository.HubHomeRepositoryCacheImpl
import hub.home.fragment.HubHomeViewModel
import app.hub.home.repository.HubDataSource
import app.hub.home.repository.HubHomeRepositoryImpl
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val repositoriesModule = module {
    single<HubDataSource> { HubHomeRepositoryImpl(androidContext()) }
    single<HubHomeRepositoryCache> { HubHomeRepositoryCacheImpl() }
    single<ConfigAppRepository> { ConfigAppRepositoryImpl() }
}

val viewModelsModule = module {
    // Both constructor arguments are resolved by type from the registered definitions. A parameter
    // type without a matching binding fails at resolution time.
    viewModel { HubHomeViewModel(get(), get()) }
}
