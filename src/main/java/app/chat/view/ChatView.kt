/*
 * Receives the presenter's link classifications, the saved invoice PDF and download errors.
 */
package app.chat.view

import java.io.File

interface ChatView {
    fun onDeepLink(url: String)
    fun onInvoiceSaved(pdfFile: File)
    fun onWebLink(url: String)
    fun onError()
    fun onInvoiceLink(url: String)
    fun onExternalLink(url: String)
}
