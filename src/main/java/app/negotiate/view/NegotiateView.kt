/*
 * Shows the configured negotiate content, or reacts to an error such as the module being absent or
 * inactive.
 */
package app.negotiate.view

import app.injection.PresenterView
import com.lanlevio.module.data.model.negotiatewithus.NegotiateWithUs

interface NegotiateView: PresenterView {
    fun showNegotiate(negotiateWithUs: NegotiateWithUs)
    fun onNegotiateError()
}
