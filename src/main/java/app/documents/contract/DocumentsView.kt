/*
 * Callbacks a documents screen implements so its caller can toggle loading and empty states,
 * report errors and deliver a document or download body.
 */
package app.documents.contract

import com.valrobex.network.feature.documents.model.domain.DocumentDomain
import okhttp3.ResponseBody

interface DocumentsView {
    fun setLoading(loading: Boolean)

    fun hideLoading()

    fun showDocument(document: DocumentDomain)

    fun showError()

    fun onDocumentDownloaded(body: ResponseBody?)

    fun setEmptyState(empty: Boolean)
}
