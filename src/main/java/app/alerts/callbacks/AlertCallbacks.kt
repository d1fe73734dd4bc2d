package app.alerts.callbacks

/**
 * Unified callback contract for alert interactions.
 */
interface AlertCallbacks {

    /**
     * Events carry no data; receivers learn only that the event happened.
     */
    fun onAlertShown()

    fun onAlertDismissed()

    fun onAlertAccepted()

    fun onAlertFailed()
}
