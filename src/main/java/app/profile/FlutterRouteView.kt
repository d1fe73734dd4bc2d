/*
 * Callbacks a Flutter route screen uses to show a message or an error.
 */
package app.profile

import app.injection.PresenterView

interface FlutterRouteView : PresenterView {

    fun showMessage(message : String)

    fun showError(error: Throwable)
}
