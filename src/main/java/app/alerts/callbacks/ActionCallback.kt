/*
 * Single-method callback that AlertListeners invokes when an alert is shown.
 */
package app.alerts.callbacks

fun interface ActionCallback {
    fun onAction()
}
