/*
 * Callbacks the presenter invokes on the main thread: ineligible state, reactivation protocol
 * result, or failure.
 */
package app.reactivation.view

import app.injection.PresenterView
import com.lanlevio.module.data.model.reactivation.ReactivationProtocolData

interface ReactivationView: PresenterView {
    fun showIneligible()
    fun showReactivation(data: ReactivationProtocolData)
    fun showError()
}
