package app.di4

import android.app.Application
import g.t.h.di.NavigationModule
import g.t.h.di.SessionModule
import app.di3.AppModule
import org.koin.android.ext.koin.androidContext

object KoinInitializer {
    fun startKoin(application: Application) {
        // Call this once per process, because Koin rejects a second start. The application context
        // keeps the graph from holding an Activity.
        org.koin.core.context.startKoin {
            androidContext(application.applicationContext)
            modules(SessionModule.module,
                    NavigationModule.module,
                    AppModule.appModule)
        }
    }
}
