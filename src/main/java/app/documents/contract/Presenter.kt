package app.documents.contract

import android.content.Context

/**
 * What the documents screen asks of its presenter.
 */
interface Presenter {
    fun setView(view: DocumentsView?)

    fun loadProducts(context: Context)

    fun downloadDocument(href: String, msisdn: String)

    fun downloadByUrl(url: String)
}
