/*
 * Callbacks that a roaming list screen implements to switch between loading, error, empty, offline
 * and content states, show a message, and render qualification items or country presentations.
 */
package app.roaming.ui

import com.lanlevio.module.roaming.model.entity.ProductOfferingQualificationItem

import app.roaming.presentation.CountryPresentation

interface RoamingListView {
    fun hideLoading()
    fun showError()
    fun showEmptyState()
    fun showContent()
    fun showMessage(message: String)
    fun showNoConnection()
    fun showQualificationItems(qualificationItems: List<ProductOfferingQualificationItem>)
    fun showDataItems(countries: List<CountryPresentation>)
}
