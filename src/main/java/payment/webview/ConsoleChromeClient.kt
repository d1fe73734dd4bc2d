/*
 * Logs each message the page writes to the JavaScript console as an error through Timber, then
 * returns the default handling result.
 */
package payment.webview

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient

import timber.log.Timber

class ConsoleChromeClient : WebChromeClient() {

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        Timber.e(
            consoleMessage?.message()
        )
        return super.onConsoleMessage(consoleMessage)
    }
}
