package payment.webview

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient

import w.a.a

class ConsoleChromeClient : WebChromeClient() {

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        a.e(
            consoleMessage?.message()
        )
        return super.onConsoleMessage(consoleMessage)
    }
}
