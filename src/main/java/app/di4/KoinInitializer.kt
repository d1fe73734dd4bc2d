package app.di4

import android.app.Application
import g.t.h.di.navigationModule
import g.t.h.di.sessionModule
import app.di3.appModule
import app.cancellation.di.CacheCancellationSingleDefinition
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
                    // The cancel-request step's view model with the order use case and body it takes
                    module { PostOrderCancellationModule(u.g.c.h.a(this)) },
                    module(moduleDeclaration = PostOrderCancellationUseCaseDefinition),
                    module(moduleDeclaration = GetPostOrderBodyUseCaseDefinition),
                    module { CancellationRepositoryModule(u.g.c.h.a(this)) },
                    CancellationModules.CoroutineScopeModule)
        }
    }
}
