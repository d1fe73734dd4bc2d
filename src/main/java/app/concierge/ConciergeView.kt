/*
 * Screen contract the concierge presenter drives: loading indicator toggles and rendering a
 * fetched response.
 */
package app.concierge

import app.injection.PresenterView
import com.lanlevio.module.concierge.model.ConciergeResponse

interface ConciergeView : PresenterView {

    fun showLoading()

    fun hideLoading()

    fun showConcierge(response: ConciergeResponse)
}
