/*
 * Registers one Firebase reporter and one Glassbox reporter as singletons, and builds the crash
 * event listener as a router over them. Because of override = true, these definitions replace
 * earlier ones of the same type.
 */
package app.di3

import app.crashlytics.event.CrashlyticsEventListener
import app.crashlytics.event.CrashlyticsEventRouter
import app.report.firebase.FirebaseErrorReporter
import app.report.firebase.FirebaseReporter
import app.report.glassbox.GlassboxErrorReporter
import app.report.glassbox.GlassboxReporter
import org.koin.dsl.module

val appModule = module(override = true) {
    single<FirebaseReporter> { FirebaseErrorReporter() }
    single<GlassboxReporter> { GlassboxErrorReporter() }
    single<CrashlyticsEventListener> {
        // Each get() resolves by the declared type of the matching constructor parameter.
        CrashlyticsEventRouter(
            firebaseCrashlytics = get(),
            glassboxCrashlytics = get(),
        )
    }
}
