/*
 * Declares the webview view contract as a PresenterView with no added members.
 */
package app.ui.webview2

import app.injection.Presenter
import app.injection.PresenterView

interface WebViewContract : PresenterView
