/*
 * Marker presenter type for the rating prompt, adding no members of its own to Presenter.
 */
package app.core.features.evaluation.rating

import app.ui.base3.Presenter

interface EvaluationPresenter : Presenter
