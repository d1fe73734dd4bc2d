/*
 * Roaming screen contract, also a Presenter, for back navigation, title and the chosen offer.
 */
package app.roaming.ui

import app.injection.Presenter
import app.roaming.presentation.CountryPresentation

interface RoamingView : Presenter {
    fun onBackPressed()
    fun showTitle(title: String)
    fun showSelectedOffer(selectedOffer: CountryPresentation)
}
