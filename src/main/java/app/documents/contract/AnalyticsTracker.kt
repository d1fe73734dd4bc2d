package app.documents.contract

interface AnalyticsTracker {
    fun onClickLoyalty(name: String, nameButton: String, artistId: String?)
    fun onClickExpandLoyalty(name: String)
    /**
     * counter is nullable, so an action may be reported with no outcome.
     */
    fun trackAction(subject: String?, nameButton: String, album: String?, counter: Boolean?)
    fun trackClick(name: String?, nameButton: String, album: String?)
    fun trackError(nameButton: String)
    fun trackDismiss()
}
