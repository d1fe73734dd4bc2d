package app.cancellation.di

import app.cancellation.cache.clear.CacheClearer
import app.cancellation.cache.clear.CancellationCacheClearer
import app.cancellation.cache.exists.CacheTemplateExistenceChecker
import app.cancellation.cache.exists.TemplateExistenceChecker
import app.cancellation.cpf.CpfComparator
import app.cancellation.cpf.CpfMatcher
import app.cancel.flow.CancelFlowResolver
import app.cancel.flow.CancelFlowSelector
import app.cancel.rules.eligible.CancelEligibilityCheck
import app.cancel.rules.eligible.CancelEligibilityRule
import app.config3.EnvironmentUrls
import document.viewmodel.DocumentViewModel
import app.cancellation.error.viewmodel.ErrorViewModel
import com.valrobex.network.feature.cancellation.data.usecase.template.CancellationTemplateUseCase
import com.valrobex.network.feature.contact.data.api.ContactAPI
import com.valrobex.network.feature.contact.data.provider.provideContactApi
import com.valrobex.network.feature.contact.data.repository.ContactRepository
import com.valrobex.network.feature.contact.data.repository.ContactRepositoryImpl
import o.a.a1
import o.a.d0
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

internal object CancellationModules {
    /**
     * Holds the object's simple name, "CancellationModules", which is passed as moduleName to the
     * repository and the use case.
     */
    val moduleName = CancellationModules::class.java.simpleName

    val ContactApiModule = module {
        // The endpoint is read once, on first resolution; later changes in EnvironmentUrls do not
        // reach this cached single. The override flag lets this definition replace one of the same
        // type from another module instead of failing at startup.
        single<ContactAPI>(override = true) {
            provideContactApi(
                get(),
                EnvironmentUrls.getSWO2ServiceEndpoint()
            )

        }
    }

    val ContactRepositoryModule = module {
        // A factory, so each injection gets a new repository, while all of them share the single
        // ContactAPI.
        factory<ContactRepository> {
            ContactRepositoryImpl(
                contactApi = get(),
                moduleName = moduleName
            )
        }
    }

    val CancellationStoreModule = module {
        single<TemplateExistenceChecker>(override = true) {
            CacheTemplateExistenceChecker(get())
        }
    }

    val CacheCancellationStoreModule = module {
        single<CacheClearer>(override = true) {
            CancellationCacheClearer(get())
        }
    }

    val CancellationPresenterModule = module {
        // Each get() resolves by parameter type, so all four dependencies must be defined in a
        // loaded module, or creation fails when this is first requested.
        factory<CancelFlowSelector> {
            CancelFlowResolver(
                eligible = get(),
                quitCancel = get(),
                notEligible = get(),
                quitNotEligible = get()
            )
        }
    }

    val CancellationFlowViewModelModule = module {
        viewModel {
            DocumentViewModel(
                templateCacheReader = get(),
                templateExistenceChecker = get(),
                cpfMatcher = get()
            )
        }
    }

    val CancellationTemplateModule = module {
        factory {
            CancellationTemplateUseCase(
                moduleName = moduleName,
                jsonCacheRepository = get()
            )
        }
    }

    val CancellationEligibilityViewModelModule2 = module {
        viewModel {
            ErrorViewModel(
                getCancellationEligibilityUseCase = get(),
                templateCacheReader = get(),
                templateExistenceChecker = get(),
                postOrderBodyUseCase = get(),
                useCase = get(),
                postOrderCancellationUseCase = get(),
                eligibilityWriter = get(),
                scope = get()
            )
        }
    }

    val CancellationMapperModule = module {
        factory<CancelEligibilityCheck> {
            CancelEligibilityRule()
        }
    }

    // Shared instance injected into ErrorViewModel
    val CoroutineScopeModule = module {
        // A single is built lazily on first get() and is kept beyond any one view model.
        single<d0>(override = true) {
            a1.b()
        }
    }

    val StandaloneServiceModule = module {
        single<CpfMatcher>(override = true) {
            CpfComparator()
        }
    }
}
