/*
 * Callback that receives a deep link as a URL plus a name.
 */
package app.nav.deeplink

interface DeepLinkListener {
    fun onDeepLink(url: String, name: String)
}
