/*
 * Callbacks from protocol result rows: a row expanded, or details requested.
 */
package ui.search.protocol

interface ProtocolClickListener {
    fun onExpanded()

    fun onProtocolDetails(
        protocol: String,
        date: String
    )
}
