package app.alerts.callbacks

/**
 * Notified when an alert error occurs.
 */
fun interface ErrorListener {
    /**
     * Receives no error detail, only the fact of a failure.
     */
    fun onError()
}
