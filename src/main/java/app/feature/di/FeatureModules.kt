/*
 * Registers the Koin definitions for the contact and SelneTro features, each in its own private
 * module, and lets callers add or remove all of them together. Each definition builds its object
 * from arguments resolved with get(), so resolution runs from ServiceConnector through the API
 * providers, repositories, use cases and cache classes up to the two view models. With
 * createdAtStart set to false, loading only registers factories, and an instance is built the
 * first time something requests it. loadModules must run before any of these types is requested,
 * and unloadModules removes the same sixteen modules.
 */
package app.feature.di

import app.auth.session.AccessControlHolder
import app.config3.EnvironmentUrls
import selnetro.hawk.repository.CacheSource
import selnetro.hawk.repository.CacheSourceImpl
import selnetro.hawk.pages.CacheRepository
import selnetro.hawk.pages.SelneTroInteractor
import selnetro.hawk.pages.SelneTroInteractorImpl
import selnetro.hawk.pages.SelneTroStoreImpl
import selnetro.viewmodel.RecordOptionsViewModel
import selnetro.viewmodel.SelneTroViewModel
import com.valrobex.essential.cache.hawk.init.ModuleHawk
import com.valrobex.network.feature.contact.data.api.ContactAPI
import com.valrobex.network.feature.contact.data.provider.provideContactApi
import com.valrobex.network.feature.contact.data.repository.ContactRepository
import com.valrobex.network.feature.contact.data.repository.ContactRepositoryImpl
import com.valrobex.network.feature.contact.data.usecase.ContactUseCase
import com.valrobex.network.feature.contact.data.usecase.ContactUseCaseImpl
import com.valrobex.network.feature.selnetro.provider.provideSelneTroPMIDApi
import com.valrobex.network.feature.selnetro.provider.provideSelneTroApiWSO2
import com.valrobex.network.feature.selnetro.repository.SelneTroRepository
import com.valrobex.network.feature.selnetro.repository.SelneTroRepositoryImpl
import com.valrobex.network.feature.selnetro.usecase.CustomersRecordingsUseCase
import com.valrobex.network.feature.selnetro.usecase.CustomersRecordingsUseCaseImpl
import com.valrobex.network.feature.selnetro.usecase.GetInteractionRecordingsUseCase
import com.valrobex.network.feature.selnetro.usecase.GetInteractionRecordingsUseCaseImpl
import com.valrobex.network.feature.selnetro.usecase.GetSelneTroUseCase
import com.valrobex.network.feature.selnetro.usecase.GetSelneTroUseCaseImpl
import com.valrobex.network.feature.selnetro.usecase.protocollist.PostProtocolListUseCase
import com.valrobex.network.feature.selnetro.usecase.protocollist.PostProtocolListUseCaseImpl
import com.valrobex.network.service.ServiceConnector
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.component.KoinComponent
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The modules are kept as private vals so that loadModules and unloadModules pass the very same
 * Module instances; unloading is meant to act on the modules that were loaded.
 */
object FeatureModules : KoinComponent {

    private val serviceConnectorDef: Module = module(createdAtStart = false, override = false) {
        // override = true lets this definition replace an existing ServiceConnector definition
        // instead of clashing with it; the contact API, repository and use case singles use the
        // same flag.
        single(override = true) {
            ServiceConnector()
        }
    }

    /**
     * Read from the session each time it is accessed. A ContactRepositoryImpl receives the header
     * value that is current when it is built.
     */
    val tag: String
        get() = AccessControlHolder.getAuthorizationHeader()

    private val selneTroApiWso2Def: Module = module(createdAtStart = false, override = false) {
        // The single get() argument is resolved by the parameter type of the provider function, so
        // that type must be defined in a loaded module before the first request.
        single(createdAtStart = false) {
            provideSelneTroApiWSO2(get())
        }
    }

    private val selneTroApiPmidDef: Module = module(createdAtStart = false, override = false) {
        single(createdAtStart = false) {
            provideSelneTroPMIDApi(get())
        }
    }

    private val contactApiDef: Module = module(createdAtStart = false, override = false) {
        // The base URL is read once, when this singleton is first built, so later changes in
        // EnvironmentUrls do not reach the existing ContactAPI.
        single<ContactAPI>(override = true) {
            provideContactApi(
                get(),
                EnvironmentUrls.getBusinessBaseUrl()
            )
        }
    }

    private val selneTroRepositoryDef: Module = module(createdAtStart = false, override = false) {
        // Both constructor arguments are resolved by type; if either type has no loaded
        // definition, the failure surfaces when the repository is first requested, not at load
        // time.
        single<SelneTroRepository>(createdAtStart = false) {
            SelneTroRepositoryImpl(
                get(),
                get()
            )
        }
    }

    private val contactRepositoryDef: Module = module(createdAtStart = false, override = false) {
        // Because this is a single, the header is read only at first resolution and stays fixed
        // for as long as that instance lives.
        single<ContactRepository>(override = true) {
            ContactRepositoryImpl(
                get(),
                tag
            )
        }
    }

    private val getSelneTroDef: Module = module(createdAtStart = false, override = false) {
        single<GetSelneTroUseCase>(createdAtStart = false) {
            GetSelneTroUseCaseImpl(
                get()
            )
        }
    }

    private val customersRecordingsDef: Module = module(createdAtStart = false, override = false) {
        single<CustomersRecordingsUseCase>(createdAtStart = false) {
            CustomersRecordingsUseCaseImpl(
                get()
            )
        }
    }

    private val cacheSourceDef: Module = module(createdAtStart = false, override = false) {
        // ModuleHawk is passed directly rather than resolved through Koin, so it cannot be
        // replaced by another module definition.
        single<CacheSource>(createdAtStart = false) {
            CacheSourceImpl(
                module = ModuleHawk
            )
        }
    }

    private val selneTroInteractorDef: Module = module(createdAtStart = false, override = false) {
        single<SelneTroInteractor>(createdAtStart = false) {
            SelneTroInteractorImpl(
                get()
            )
        }
    }

    private val selneTroStoreDef: Module = module(createdAtStart = false, override = false) {
        // The store is bound under the CacheRepository interface, so anything asking for
        // CacheRepository receives this SelneTroStoreImpl.
        single<CacheRepository>(createdAtStart = false) {
            SelneTroStoreImpl(
                get()
            )
        }
    }

    private val postProtocolListDef: Module = module(createdAtStart = false, override = false) {
        single<PostProtocolListUseCase>(createdAtStart = false) {
            PostProtocolListUseCaseImpl(
                get()
            )
        }
    }

    private val getInteractionRecordingsDef: Module = module(createdAtStart = false, override = false) {
        single<GetInteractionRecordingsUseCase>(createdAtStart = false) {
            GetInteractionRecordingsUseCaseImpl(get())
        }
    }

    private val contactUseCaseDef: Module = module(createdAtStart = false, override = false) {
        single<ContactUseCase>(override = true) {
            ContactUseCaseImpl(
                get()
            )
        }
    }


    private val interactionViewModelDef: Module = module(createdAtStart = false, override = false){
        // viewModel creates the instance through the Android ViewModel mechanism, so each owner
        // gets its own SelneTroViewModel instead of sharing one singleton; its four arguments are
        // resolved by type.
        viewModel<SelneTroViewModel> {
            SelneTroViewModel(
               get(),
               get(),
                get(),
                get()
            )
        }
    }

    private val selneTroViewModelDef: Module =
        module(createdAtStart = false, override = false){
            // Its three arguments are resolved by type when the view model is created.
            viewModel<RecordOptionsViewModel> {
                RecordOptionsViewModel(
                    get(), get(), get()
                )
            }
        }

    /**
     * Invoque essa função para desregistrar os módulos da sua aplicação.
     */
    fun unloadModules() {
        // The list holds the same modules as loadModules, although in a different order.
        unloadKoinModules(listOf(
            serviceConnectorDef,
            selneTroApiWso2Def,
            selneTroApiPmidDef,
            selneTroRepositoryDef,
            getSelneTroDef,
            customersRecordingsDef,
            cacheSourceDef,
            selneTroInteractorDef,
            selneTroStoreDef,
            postProtocolListDef,
            contactApiDef,
            contactRepositoryDef,
            getInteractionRecordingsDef,
            contactUseCaseDef,
            selneTroViewModelDef,
            interactionViewModelDef
        ))
    }

    /**
     * Invoque essa função para registrar os módulos da sua aplicação.
     */
    fun loadModules() {
        // Only definitions are registered here; no API, repository or view model is constructed
        // until something first requests it.
        loadKoinModules(listOf(
            serviceConnectorDef,
            selneTroApiWso2Def,
            selneTroApiPmidDef,
            contactApiDef,
            selneTroRepositoryDef,
            contactRepositoryDef,
            getSelneTroDef,
            customersRecordingsDef,
            cacheSourceDef,
            selneTroInteractorDef,
            selneTroStoreDef,
            postProtocolListDef,
            getInteractionRecordingsDef,
            contactUseCaseDef,
            selneTroViewModelDef,
            interactionViewModelDef
        ))
    }
}
