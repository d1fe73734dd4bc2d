/*
 * Callbacks the terms presenter uses to report an offer order's outcome.
 */
package app.norvetec.terms

import app.injection.PresenterView

interface NorveTecTermsView: PresenterView {
    fun showSuccess(protocol: String)
    fun showError()
}
