/*
 * Declares the downgrade feature's Koin dependencies and loads them into the app's dependency
 * graph. Three API clients feed a repository. Use cases are built from a single resolved argument
 * each, and a view model is assembled from eight resolved arguments. Koin resolves every get() by
 * type when an instance is first requested, so the modules may be listed in any order.
 * registerModules assumes Koin has already been started, because loadKoinModules adds to the
 * existing global context.
 */
package app.downgrade.di

import downgrade.contact.GetContactUseCase
import downgrade.contact.GetContactUseCaseImpl
import downgrade.drupal.GetDrupalListUseCase
import downgrade.drupal.GetDrupalListUseCaseImpl
import app.downgrade.eligibility.DowngradeEligibilityUseCase
import app.downgrade.eligibility.DowngradeEligibilityUseCaseImpl
import app.downgrade.errors.DowngradeErrorResolver
import app.downgrade.errors.DowngradeErrorResolverImpl
import app.downgrade.hireoffer.DowngradeHireOfferUseCase
import app.downgrade.hireoffer.DowngradeHireOfferUseCaseImpl
import app.downgrade.options.DowngradeOptionsUseCase
import app.downgrade.options.DowngradeOptionsUseCaseImpl
import app.downgrade.plan.usecase.PlanListUseCase
import app.downgrade.plan.usecase.PlanListUseCaseImpl
import app.downgrade.terms.usecase.TermsUseCase
import app.downgrade.terms.usecase.TermsUseCaseImpl
import app.downgrade.viewmodel.DowngradeViewModel
import com.valrobex.network.feature.downgrade.data.provider.provideDowngradeApiDrupal
import com.valrobex.network.feature.downgrade.data.provider.provideDowngradeApiPMID
import com.valrobex.network.feature.downgrade.data.provider.provideDowngradeApiWSO2
import com.valrobex.network.feature.downgrade.data.repository.DowngradeRepository
import com.valrobex.network.feature.downgrade.data.repository.DowngradeRepositoryImpl
import com.valrobex.network.feature.downgrade.data.source.remote.api.DowngradeApiDRUPAL
import com.valrobex.network.feature.downgrade.data.source.remote.api.DowngradeApiPMID
import com.valrobex.network.feature.downgrade.data.source.remote.api.DowngradeApiWSO2
import com.valrobex.network.service.ServiceConnector
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.component.KoinComponent
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

object DowngradeModules : KoinComponent {

    val wso2ApiModule = module {
        // The provider's one argument is looked up by type, and single makes Koin build this
        // client once, lazily, and reuse it afterwards.
        single<DowngradeApiWSO2> { provideDowngradeApiWSO2(get()) }
    }

    val pmidApiModule = module {
        single<DowngradeApiPMID> { provideDowngradeApiPMID(get()) }
    }

    val drupalApiModule = module {
        single<DowngradeApiDRUPAL> { provideDowngradeApiDrupal(get()) }
    }

    val repositoryModule = module {
        // Each get() is matched to the constructor parameter's type at the matching position, so
        // every one of those types needs exactly one definition somewhere in the loaded modules.
        single<DowngradeRepository> { DowngradeRepositoryImpl(get(), get(), get()) }
    }

    val optionsModule = module {
        single<DowngradeOptionsUseCase> {
            DowngradeOptionsUseCaseImpl(
                get()
            )
        }
    }

    val planListModule = module {
        single<PlanListUseCase> {
            PlanListUseCaseImpl(
                get()
            )
        }
    }

    val contactModule = module {
        single<GetContactUseCase> {
            GetContactUseCaseImpl(
                get()
            )
        }
    }

    val eligibilityModule = module {
        single<DowngradeEligibilityUseCase> {
            DowngradeEligibilityUseCaseImpl(
                get()
            )
        }
    }

    val hireOfferModule = module {
        single<DowngradeHireOfferUseCase> {
            DowngradeHireOfferUseCaseImpl(
                get()
            )
        }
    }

    val errorResolverModule = module {
        single<DowngradeErrorResolver> {
            // Takes no constructor arguments, so this definition never fails on a missing
            // dependency.
            DowngradeErrorResolverImpl()
        }
    }

    val termsModule = module {
        single<TermsUseCase> { TermsUseCaseImpl(get()) }
    }

    val drupalListModule = module {
        single<GetDrupalListUseCase> { GetDrupalListUseCaseImpl(get()) }
    }

    val viewModelModule = module {
        // Unlike the singles above, a viewModel definition gives each owning screen its own
        // instance, tied to that owner's lifecycle. All eight arguments are resolved by type, so a
        // missing definition fails only when the screen first requests the view model.
        viewModel { DowngradeViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
    }

    /**
     * A ServiceConnector declared elsewhere is expected, and without the override flag loading
     * would conflict with that existing definition.
     */
    val serviceConnectorModule = module {
        // Replaces any ServiceConnector definition already registered.
        single(override = true) { ServiceConnector() }
    }

    /**
     * Loading only registers the definitions. No instance is created until something requests its
     * type, so the position of serviceConnectorModule in the list does not affect which connector
     * the repository receives.
     */
    fun registerModules() {
        loadKoinModules(
            listOf(
                wso2ApiModule,
                pmidApiModule,
                drupalApiModule,
                serviceConnectorModule,
                repositoryModule,
                optionsModule,
                planListModule,
                contactModule,
                eligibilityModule,
                hireOfferModule,
                termsModule,
                errorResolverModule,
                drupalListModule,
                viewModelModule
            )
        )
    }
}
