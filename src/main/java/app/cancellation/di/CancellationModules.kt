/*
 * Registers the cancellation feature's dependency definitions with Koin and groups them into sets
 * that are loaded or unloaded together. Each val holds a Koin module whose lambdas run lazily: a
 * single is built once on first request, a factory on every request, and a viewModel entry when
 * its owner first asks for it. The loadXModules functions push fixed lists of these modules into
 * the global Koin context. Several lists share modules such as cacheCancellationModule, so one
 * module can arrive through more than one call. Definitions resolve dependencies by type through
 * get(), so every type a definition asks for must be registered by some loaded module before that
 * definition is first requested.
 */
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
import com.valrobex.network.feature.cancellation.data.usecase.template.CancellationTemplateUseCaseImpl
import com.valrobex.network.feature.contact.data.api.ContactAPI
import com.valrobex.network.feature.contact.data.provider.provideContactApi
import com.valrobex.network.feature.contact.data.repository.ContactRepository
import com.valrobex.network.feature.contact.data.repository.ContactRepositoryImpl
import o.a.a1
import o.a.d0
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import app.cancel.rules.notEligible.CancelNotEligibleCheck
import app.cancel.rules.notEligible.CancelNotEligibleRule
import app.cancel.rules.quitCancel.QuitCancelCheck
import app.cancel.rules.quitCancel.QuitCancelRule
import app.cancellation.cache.template.TemplateCacheReader
import app.cancellation.inputs.InputFilter2
import app.cancellation.inputs.OptionButtonInputFilter
import app.cancellation.protocol.viewmodel.ProtocolViewModel
import com.valrobex.essential.cache.hawk.cancellation.repository.CacheCancellationRepository
import com.valrobex.essential.cache.hawk.cancellation.repository.CacheCancellationRepositoryImpl
import com.valrobex.essential.cache.hawk.init.ModuleHawk
import com.valrobex.network.feature.cancellation.data.provider.provideCancellationPMIDApi
import com.valrobex.network.feature.cancellation.data.provider.provideCancellationWSO2Api
import com.valrobex.network.feature.cancellation.data.source.remote.api.CancellationApi
import com.valrobex.network.feature.cancellation.data.source.remote.api.CancellationApiWSO2
import com.valrobex.network.feature.cancellation.data.usecase.ordercancellation.GetPostOrderBodyUseCase
import com.valrobex.network.feature.cancellation.data.usecase.ordercancellation.PostOrderCancellationUseCase
import com.valrobex.network.feature.contact.data.usecase.ContactUseCase
import com.valrobex.network.feature.contact.data.usecase.ContactUseCaseImpl
import com.valrobex.network.service.ServiceConnector
import org.koin.core.component.KoinComponent
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.core.module.Module
import g.t.h.di.connectorModule

/**
 * As a Kotlin object, all its module vals are initialized on first access to the object, before
 * any load function body can run. So ruleModule, declared below the functions that list it, is
 * already set when they use it.
 */
object CancellationModules : KoinComponent {
    /**
     * Evaluates to "CancellationModules", the simple class name of this object. It is handed to
     * ContactRepositoryImpl as its accessController and exposed through getModuleName.
     */
    private val moduleName = CancellationModules::class.java.simpleName

    /**
     * None of the load functions below list this module; it is public so it can be loaded
     * elsewhere. The base URL is read from EnvironmentUrls only when the ContactAPI single is
     * first created, and that instance keeps it afterwards.
     */
    val ContactApiModule = module {
        // override = true lets this single replace an existing ContactAPI definition instead of
        // failing when one is already registered.
        single<ContactAPI>(override = true) {
            provideContactApi(
                get(),
                EnvironmentUrls.getBusinessBaseUrl()
            )

        }
    }

    val ContactRepositoryModule = module {
        // A factory, so each request builds a new repository, while the ContactAPI it receives is
        // the shared single.
        factory<ContactRepository> {
            ContactRepositoryImpl(
                contactAPI = get(),
                accessController = moduleName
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
        // Built anew per request. Its four use cases are resolved by their constructor parameter
        // types, so each must be registered when a CancelFlowSelector is requested.
        factory<CancelFlowSelector> {
            CancelFlowResolver(
                cancelUseCase = get(),
                quitCancelUseCase = get(),
                cancelNotEligibleUseCase = get(),
                quitNotEligibleUseCase = get()
            )
        }
    }

    val CancellationFlowViewModelModule = module {
        // Koin creates this through the Android ViewModel machinery. Its three dependencies are
        // resolved only when an owner first obtains the ViewModel, not when the module loads.
        viewModel {
            DocumentViewModel(
                getCancellationCache = get(),
                useCase = get(),
                cpfComparisonUseCase = get()
            )
        }
    }

    val CancellationTemplateModule = module {
        factory<CancellationTemplateUseCase> {
            CancellationTemplateUseCaseImpl(
                repository = get()
            )
        }
    }

    val CancellationEligibilityViewModelModule2 = module {
        // Seven arguments are resolved by inferred type. The dispatcher names d0 explicitly, which
        // matches the d0 single declared in CoroutineScopeModule.
        viewModel {
            ErrorViewModel(
                cancellationUseCase = get(),
                cacheUseCase = get(),
                containsUseCase = get(),
                getBodyUseCase = get(),
                addressUseCase = get(),
                orderUseCase = get(),
                eligibilityUseCase = get(),
                dispatcher = get<d0>()
            )
        }
    }

    val CancellationMapperModule = module {
        // A factory, so each CancelEligibilityCheck request gets a new rule.
        factory<CancelEligibilityCheck> {
            CancelEligibilityRule()
        }
    }

    // Shared instance injected into ErrorViewModel
    val CoroutineScopeModule = module {
        // The same d0 single also feeds ProtocolViewModel in postOrderCancellationModule; a1.b()
        // runs once, on first request.
        single<d0>(override = true) {
            a1.b()
        }
    }

    val StandaloneServiceModule = module {
        single<CpfMatcher>(override = true) {
            CpfComparator()
        }
    }


    @JvmStatic
    fun getModuleName() = CancellationModules.moduleName

    /**
     * Declares no definitions, so loading or unloading it changes nothing in the container.
     */
    private val sessionModule: Module = module {
    }


    // Module to provide WSO2 API dependencies
    private val cancellationApiWso2Module: Module = module {
        single<CancellationApiWSO2>(override = true) {
            // A single, so every CancellationApiWSO2 consumer shares one client, built from the
            // container's ServiceConnector on first request.
            provideCancellationWSO2Api(get() as ServiceConnector)
        }
    }

    // Module to provide PMID API dependencies
    private val cancellationApiModule: Module = module {
        // Same pattern as the WSO2 single, producing the CancellationApi client from the same
        // ServiceConnector.
        single<CancellationApi>(override = true) {
            provideCancellationPMIDApi(get() as ServiceConnector)
        }
    }

    private val orderModule: Module = module {
    }

    private val billingModule: Module = module {
    }

    private val cacheCancellationModule: Module = module {
        // Passes the ModuleHawk object directly rather than resolving it, so this factory has no
        // container dependencies. Each request still builds a fresh repository.
        factory<CacheCancellationRepository> { CacheCancellationRepositoryImpl(ModuleHawk) }
    }

    private val historyModule: Module = module {
    }

    private val paymentModule: Module = module {
    }

    private val profileModule: Module = module {
    }

    private val addressModule: Module = module {
    }

    private val postOrderCancellationModule: Module = module {
        viewModel {
            // The locals only name each dependency and are resolved in the order written. None of
            // them except ContactUseCase, which contactBindingModule supplies in
            // loadInvoiceModules, is defined by a module in that call, so they must already be
            // registered when the ViewModel is first created.
            val orderCancellationUseCase = get() as PostOrderCancellationUseCase
            val cacheHandler = get() as TemplateCacheReader
            val cacheValidator = get() as TemplateExistenceChecker
            val cancellationLabelProvider = get() as ContactUseCase
            val asynchronousRuntime = get() as d0 
            val orderBodyResolver = get() as GetPostOrderBodyUseCase
            // The constructor takes orderBodyResolver fifth and the d0 instance sixth, unlike the
            // order of the locals above. Any change to the arguments must follow the constructor.
            ProtocolViewModel(orderCancellationUseCase, cacheHandler, cacheValidator, cancellationLabelProvider, orderBodyResolver, asynchronousRuntime)
        }
    }

    private val usageModule: Module = module {
    }

    private val networkModule: Module = module {
    }

    private val invoiceModule: Module = module {
    }

    private val deviceModule: Module = module {
    }

    private val reasonModule: Module = module {
    }

    private val reportModule: Module = module {
    }

    private val accountModule: Module = module {
    }


    private val planModule: Module = module {
    }

    private val notificationModule: Module = module {
    }

    private val eligibilityModule: Module = module {
    }


    private val contactBindingModule: Module = module {
        single<ContactUseCase>(override = true) {
            // ContactRepository must be resolvable when ContactUseCase is first requested.
            // ContactRepositoryModule defines it, and it is not among the modules loaded next to
            // this one. As a single, the repository resolved then is kept for every later request,
            // even though its own definition is a factory.
            ContactUseCaseImpl(get() as ContactRepository)
        }
    }

    private val repositoryModule: Module = module {
    }

    private val tokenModule: Module = module {
    }

    private val ticketModule: Module = module {
    }

    private val cacheModule: Module = module {
    }

    private val detailModule: Module = module {
    }

    private val detailBindingModule: Module = module {
        // A factory registered only through loadOrderModules, giving a new not-eligible rule per
        // request.
        factory<CancelNotEligibleCheck> {
            CancelNotEligibleRule()
        }
    }
    
    private val summaryBindingModule: Module = module {
        // Also loaded only by loadOrderModules, so QuitCancelCheck is available only after that
        // call.
        factory<QuitCancelCheck> {
            QuitCancelRule()
        }
    }

    private val loginModule: Module = module {
    }

    private val localeModule: Module = module {
    }

    private val viewModelModule: Module = module {
    }

    private val cancellationBindingModule: Module = module {
        // Loaded only by loadContactModules; as a single, every InputFilter2 request shares one
        // OptionButtonInputFilter.
        single<InputFilter2>(override = true) {
            OptionButtonInputFilter()
        }
    }

    /**
     * Registers both cancellation API singles, the connector module and the cache repository
     * factory; the other listed modules declare nothing. Definitions resolve lazily, so the order
     * inside the list does not decide dependency order.
     */
    fun loadCancellationModules() {
        loadKoinModules(
            listOf(
                sessionModule,
                orderModule,
                cancellationApiWso2Module,
                cancellationApiModule,
                connectorModule,
                historyModule,
                cacheCancellationModule,
                repositoryModule,
                reportModule,
                cacheModule,
                eligibilityModule,
                deviceModule
            )
        )
    }

    /**
     * Only cancellationBindingModule and cacheCancellationModule here carry definitions; the other
     * four listed modules are empty.
     */
    fun loadContactModules() {
        loadKoinModules(
            listOf(
                cacheModule,
                repositoryModule,
                cancellationBindingModule,
                cacheCancellationModule,
                viewModelModule,
                addressModule,
            )
        )
    }

    /**
     * Besides the API, connector and cache modules shared with loadCancellationModules, this set
     * adds the not-eligible and quit-cancel rule factories.
     */
    fun loadOrderModules() {
        loadKoinModules(
            listOf(
                sessionModule,
                orderModule,
                cancellationApiWso2Module,
                cancellationApiModule,
                connectorModule,
                historyModule,
                cacheCancellationModule,
                loginModule,
                detailBindingModule,
                summaryBindingModule,
                localeModule,
                tokenModule,
                accountModule,
                planModule,
                notificationModule,
                profileModule,
                ruleModule
            )
        )
    }

    /**
     * cacheCancellationModule is the only module here with definitions.
     */
    fun loadBillingModules() {
        loadKoinModules(
            listOf(
                cacheCancellationModule,
                ticketModule
            )
        )
    }

    /**
     * As with loadBillingModules, only cacheCancellationModule contributes definitions.
     */
    fun loadPaymentModules() {
        loadKoinModules(
            listOf(
                cacheCancellationModule,
                detailModule,
                repositoryModule,
                cacheModule,
                networkModule
            )
        )
    }

    /**
     * Adds contactBindingModule on top of the API, connector and cache modules, so ContactUseCase
     * becomes available after this call.
     */
    fun loadAccountModules() {
        loadKoinModules(
            listOf(
                sessionModule,
                orderModule,
                cancellationApiWso2Module,
                cancellationApiModule,
                connectorModule,
                cacheCancellationModule,
                paymentModule,
                billingModule,
                historyModule,
                cacheModule,
                repositoryModule,
                planModule,
                reportModule,
                eligibilityModule,
                ruleModule,
                contactBindingModule,
                usageModule
            )
        )
    }

    /**
     * Again only cacheCancellationModule carries definitions in this list.
     */
    fun loadUsageModules() {
        loadKoinModules(
            listOf(
                cacheCancellationModule,
                repositoryModule,
                invoiceModule,
                cacheModule,
            )
        )
    }

    /**
     * The only load function that registers postOrderCancellationModule, so ProtocolViewModel can
     * be obtained only after this call. Unlike most sets, it does not include
     * cacheCancellationModule.
     */
    fun loadInvoiceModules() {
        loadKoinModules(
            listOf(
                orderModule,
                billingModule,
                paymentModule,
                contactBindingModule,
                historyModule,
                cancellationApiWso2Module,
                cancellationApiModule,
                connectorModule,
                sessionModule,
                eligibilityModule,
                repositoryModule,
                cacheModule,
                reportModule,
                postOrderCancellationModule
            )
        )
    }

    private val ruleModule: Module = module {
    }

    /**
     * Like loadUsageModules, this list registers only the cache repository factory; the other
     * three are empty.
     */
    fun loadDeviceModules() {
        loadKoinModules(
            listOf(
                cacheCancellationModule,
                repositoryModule,
                reasonModule,
                cacheModule
            )
        )
    }

    /**
     * Removes the listed modules' definitions from the global context. Shared modules such as
     * cacheCancellationModule go at once for every feature that loaded them, and a later get() for
     * their types fails until a load function runs again.
     */
    fun unloadAllModules() {
        unloadKoinModules(
            listOf(
                sessionModule,
                cancellationApiWso2Module,
                cancellationApiModule,
                connectorModule,
                orderModule,
                billingModule,
                cacheCancellationModule,
                historyModule,
                paymentModule,
                loginModule,
                detailBindingModule,
                summaryBindingModule,
                localeModule,
                tokenModule,
                accountModule,
                planModule,
                notificationModule,
                profileModule,
                addressModule,
                postOrderCancellationModule,
                usageModule,
                networkModule,
                invoiceModule,
                deviceModule,
                reasonModule,
                ruleModule
            )
        )
    }
}
