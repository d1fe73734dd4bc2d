/*
 * Outcome callback that openLinkWithCallback uses to report whether a link was launched.
 */
package app.text

interface ResolveCallback {
    fun onFailure()
    fun onSuccess()
}
