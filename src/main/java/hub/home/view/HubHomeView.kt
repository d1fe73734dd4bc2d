/*
 * Contract used to drive the home screen's loading shimmer, error view, search button, first tab
 * and shared ConfigParameter.
 */
package hub.home.view

import com.valrobex.network.feature.hub.home.model.entity.ConfigParameter

interface HubHomeView {

    fun hideShimmer()

    fun selectFirstTab()

    fun enableFilter()

    fun getConfigParameter() : ConfigParameter?

    fun setConfigParameter(configParameter: ConfigParameter)

    fun showError(exception: Throwable, parameter: ConfigParameter?)

    fun disableFilter()

    fun showShimmer()

    fun hideError()
}
