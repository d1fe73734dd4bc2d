/*
 * Receives a row's details request and the notice that a row expanded.
 */
package g.a0.a.protocol.search

interface ProtocolItemListener {
    fun onDetailsRequested(protocolNumber: String, creationDate: String)
    fun onExpanded()
}
