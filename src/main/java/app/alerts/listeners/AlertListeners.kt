/*
 * Forwards each AlertCallbacks event to one optional listener held in a mutable field, and does
 * nothing when that field is null. Listeners come from the constructor or the setters. The show
 * listener has no setter, so only the constructor can supply it.
 */
package app.alerts.listeners

import app.alerts.callbacks.AcceptListener
import app.alerts.callbacks.ActionCallback
import app.alerts.callbacks.ErrorListener
import app.alerts.callbacks.ShowListener

class AlertListeners(
    private var showListener: ShowListener? = null,
    private var actionListener: ActionCallback? = null,
    private var errorListener: ErrorListener? = null,
    private var acceptListener: AcceptListener? = null
) : ListenerRegistry {

    /**
     * Shown events go to the action listener, not the show listener.
     */
    override fun onAlertShown() {
        actionListener?.onAction()
    }

    /**
     * Dismissal is what triggers the show listener.
     */
    override fun onAlertDismissed() {
        showListener?.onShow()
    }

    override fun onAlertAccepted() {
        acceptListener?.onAccept()
    }

    override fun onAlertFailed() {
        errorListener?.onError()
    }


    override fun setErrorListener(listener: ErrorListener) {
        errorListener = listener
    }

    override fun setActionListener(listener: ActionCallback) {
        actionListener = listener
    }

    override fun setAcceptListener(listener: AcceptListener) {
        acceptListener = listener
    }
}
