/*
 * Contract for a presenter that binds a concierge view and reports errors.
 */
package app.concierge

import app.injection.Presenter

interface ConciergePresenter : Presenter {

    fun attachView(view: ConciergeView)

    fun showError(message: String?)
}
