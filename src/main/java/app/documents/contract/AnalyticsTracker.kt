package app.documents.contract

interface AnalyticsTracker {
    fun trackEvent(category: String, action: String, label: String)
    fun trackScreen(screen: String)
    /**
     * status is nullable, so an action may be reported with no outcome.
     */
    fun trackAction(category: String, action: String, label: String, status: Boolean?)
    fun trackClick(category: String, action: String, label: String)
    fun trackError(label: String)
    fun trackDismiss()
}
