package app.report

/**
 * Backends that a CrashlyticsEvent can list as destinations.
 */
enum class ReportProvider {
    FIREBASE, GLASSBOX
}
