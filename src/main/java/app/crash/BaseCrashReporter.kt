/*
 * Gives subclasses one path for sending throwables to crash reporting. sendEvent checks isEnabled,
 * wraps the throwable, providers and keys into a CrashlyticsEvent, and hands it to a listener
 * resolved from Koin.
 */
package app.crash

import app.crashlytics.event.CrashlyticsEvent
import app.crashlytics.event.CrashlyticsEventListener
import app.report.ReportProvider
import org.koin.core.component.KoinComponent

abstract class BaseCrashReporter : KoinComponent {

    protected abstract fun isEnabled(): Boolean

    /**
     * Resolved on first send only, so constructing a subclass does not need Koin to be started.
     */
    protected val reporter: CrashlyticsEventListener by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<CrashlyticsEventListener>()
    }

    protected val defaultProviders = listOf(ReportProvider.FIREBASE, ReportProvider.GLASSBOX)

    fun Throwable.reportException(providers: List<ReportProvider>, customKeys: Map<String, String> = emptyMap()) =
        sendEvent(this, providers, customKeys)

    fun sendEvent(
        throwable: Throwable,
        providers: List<ReportProvider>,
        customKeys: Map<String, String> = emptyMap(),
    ) {
        // Returns before the listener is touched, so a disabled reporter never performs the Koin
        // lookup.
        if (isEnabled().not()) return

        reporter.onEvent(
            CrashlyticsEvent(
                throwable = throwable,
                providers = providers.ifEmpty { defaultProviders },
                customKeys = customKeys,
            ),
        )
    }
}
