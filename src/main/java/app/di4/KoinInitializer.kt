package app.di4

import android.app.Application
import g.t.h.di.navigationModule
import g.t.h.di.sessionModule
import app.di3.appModule
import org.koin.android.ext.koin.androidContext

object KoinInitializer {
    fun startKoin(application: Application) {
        // Call this once per process, because Koin rejects a second start. The application context
        // keeps the graph from holding an Activity.
        org.koin.core.context.startKoin {
            androidContext(application.applicationContext)
            modules(sessionModule,
                    navigationModule,
                    appModule)
        }
    }
}
