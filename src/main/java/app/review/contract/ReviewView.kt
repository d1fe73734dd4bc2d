/*
 * Callbacks through which the presenter reports each review choice's outcome back to the screen.
 */
package app.review.contract

import app.injection.PresenterView

interface ReviewView : PresenterView {
    fun onRate()
    fun onRemindLater()
    fun onNeverAsk()
    fun showError()
}
