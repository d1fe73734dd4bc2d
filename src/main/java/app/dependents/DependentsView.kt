/*
 * Contract the dependents screen gives its presenter: the line number to act on, and how to show a
 * protocol or an error.
 */
package app.dependents

import app.injection.PresenterView

interface DependentsView : PresenterView {
    fun getMsisdn(): String
    fun showProtocol(protocol: String?)
    fun showError()
}
