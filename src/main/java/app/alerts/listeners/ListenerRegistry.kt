package app.alerts.listeners

import app.alerts.callbacks.AcceptListener
import app.alerts.callbacks.ActionCallback
import app.alerts.callbacks.AlertCallbacks
import app.alerts.callbacks.ErrorListener

/**
 * Registry of alert listeners: the [AlertCallbacks] events plus setters
 * for the individual listeners.
 */
interface ListenerRegistry : AlertCallbacks {

    /**
     * Only the error, action and accept listeners can be set; the show listener has no setter.
     */
    fun setErrorListener(listener: ErrorListener)

    fun setActionListener(listener: ActionCallback)

    fun setAcceptListener(listener: AcceptListener)
}
