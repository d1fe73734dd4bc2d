/*
 * Callback interface with one no-argument event notification.
 */
package app.nav.deeplink

interface BridgeListener {
    fun onEvent()
}
