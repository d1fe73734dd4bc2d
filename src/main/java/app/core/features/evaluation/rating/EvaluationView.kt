/*
 * Callbacks a rating presenter uses to tell its view how the rating prompt ended, one per outcome.
 */
package app.core.features.evaluation.rating

import app.ui.base3.PresenterProvider

interface EvaluationView : PresenterProvider<EvaluationPresenter> {

    fun onRatingDismissed()

    fun onRatingSubmitted()

    fun onRatingDeclined()

    fun onRatingFailed()
}
