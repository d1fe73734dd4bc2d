package app.alerts.callbacks

/**
 * Handles alert presentation events.
 */
fun interface ShowListener {
    /**
     * AlertListeners calls this on dismissal, not on display.
     */
    fun onShow()
}
