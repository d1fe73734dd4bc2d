package app.alerts.callbacks

/**
 * Handles the user's acceptance of an alert.
 */
fun interface AcceptListener {
    /**
     * AlertListeners calls this once per onAlertAccepted, with no arguments.
     */
    fun onAccept()
}
