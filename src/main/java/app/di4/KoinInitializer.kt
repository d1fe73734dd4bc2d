package app.di4

import android.app.Application
import g.t.h.di.navigationModule
import g.t.h.di.sessionModule
import app.di3.appModule
import app.cancellation.di.CacheCancellationSingleDefinition
import app.cancellation.di.CacheCancellationAltSingleDefinition
import app.cancellation.di.CancellationConfirmationModule
import app.cancellation.di.CacheCancellationModule
import app.cancellation.di.CancellationCacheStoreModule
import app.cancellation.di.CancellationEligibilityModule
import app.cancellation.di.CancellationEligibilityViewModelModule
import app.cancellation.di.ResultFactoryDefinition
import app.cancellation.di.CancellationModules
import app.cancellation.di.CancellationRepositoryModule
import app.cancellation.di.CancellationSummaryModule
import app.cancellation.di.GetPostOrderBodyUseCaseDefinition
import app.cancellation.di.PostOrderCancellationModule
import app.cancellation.di.PostOrderCancellationUseCaseDefinition
import app.cancellation.di.CancellationViewModelDefinition
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

object KoinInitializer {
    fun startKoin(application: Application) {
        // Call this once per process, because Koin rejects a second start. The application context
        // keeps the graph from holding an Activity.
        org.koin.core.context.startKoin {
            androidContext(application.applicationContext)
            modules(sessionModule,
                    navigationModule,
                    appModule,
                    // The information-list step's view model and the template reader and checker it takes
                    module(moduleDeclaration = CancellationViewModelDefinition),
                    module(moduleDeclaration = CacheCancellationSingleDefinition),
                    CancellationModules.CancellationStoreModule,
                    // The result and error steps' view models
                    module { CancellationSummaryModule(u.g.c.h.a(this)) },
                    CancellationModules.CancellationEligibilityViewModelModule2,
                    // The cancellation step's view model with the eligibility and template use cases, the
                    // eligibility and template writers and the flow resolver (with its four rules) it takes
                    module { CancellationEligibilityViewModelModule(u.g.c.h.a(this)) },
                    module { CancellationEligibilityModule(u.g.c.h.a(this)) },
                    CancellationModules.CancellationTemplateModule,
                    module { CacheCancellationModule(u.g.c.h.a(this)) },
                    module { CancellationCacheStoreModule(u.g.c.h.a(this)) },
                    CancellationModules.CancellationPresenterModule,
                    CancellationModules.CancellationMapperModule,
                    module(moduleDeclaration = ResultFactoryDefinition),
                    // The cancel-request step's view model with the order use case and body it takes
                    module { PostOrderCancellationModule(u.g.c.h.a(this)) },
                    module(moduleDeclaration = PostOrderCancellationUseCaseDefinition),
                    module(moduleDeclaration = GetPostOrderBodyUseCaseDefinition),
                    module { CancellationRepositoryModule(u.g.c.h.a(this)) },
                    CancellationModules.CoroutineScopeModule,
                    // The cache clearer that the cancellation's host takes
                    CancellationModules.CacheCancellationStoreModule,
                    // The cancel-type step's view model with the eligibility reader it takes
                    module { CancellationConfirmationModule(u.g.c.h.a(this)) },
                    module(moduleDeclaration = CacheCancellationAltSingleDefinition),
                    // The document step's view model with the CPF matcher it takes; the protocol step's contact
                    // (address) API and repository
                    CancellationModules.CancellationFlowViewModelModule,
                    CancellationModules.StandaloneServiceModule,
                    CancellationModules.ContactApiModule,
                    CancellationModules.ContactRepositoryModule)
        }
    }
}
