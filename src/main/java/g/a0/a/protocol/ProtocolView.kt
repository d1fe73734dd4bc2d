/*
 * Declares the display callbacks for protocol queries: loading, empty and error states, showing or
 * appending protocol lists, and one protocol's details.
 */
package g.a0.a.protocol

import com.lanlevio.module.protocol.model.domain.ProtocolDetailsDomain
import com.lanlevio.module.protocol.model.domain.ProtocolDomain

interface ProtocolView {
    fun hideContent()
    fun hideLoading()
    fun showError()
    fun showProtocols(protocols: List<ProtocolDomain>)
    fun showLoading()
    fun showEmpty()
    fun appendProtocols(protocols: List<ProtocolDomain>)
    fun showDetails(details: ProtocolDetailsDomain)
}
