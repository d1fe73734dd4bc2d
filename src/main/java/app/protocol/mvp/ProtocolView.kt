/*
 * Declares the callbacks a presenter uses to show results of a period or number search, one
 * protocol's details, or one of four error states.
 */
package app.protocol.mvp

import com.lanlevio.module.protocol.model.domain.ProtocolDetailsDomain
import com.lanlevio.module.protocol.model.domain.ProtocolDomain

interface ProtocolView {
    fun showPeriodProtocols(protocols: List<ProtocolDomain>)

    fun showNumberProtocols(protocols: List<ProtocolDomain>)

    fun showProtocolDetails(protocolDetails: ProtocolDetailsDomain)

    fun showNetworkError()

    fun showServerError()

    fun showLoadError()

    fun showDetailsError()
}
