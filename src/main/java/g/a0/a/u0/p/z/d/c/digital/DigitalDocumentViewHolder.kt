/*
 * Binds one digital document row: it shows the document name and connects the send and view
 * buttons to an optional AnalyticsTracker. Each button reports the name, its own label and the
 * document URL.
 */
package g.a0.a.u0.p.z.d.c.digital

import android.content.Context
import android.view.View
import android.widget.TextView

import app.client.core.R
import app.documents.contract.AnalyticsTracker
import app.documents.view.DocumentViewHolder

import com.valrobex.network.feature.documents.model.domain.ProductDocumentDomain

internal class DigitalDocumentViewHolder(
    val view: View,
    private val context: Context,
    private val callback: AnalyticsTracker?
) : DocumentViewHolder(view) {

    /**
     * Views are looked up again on each bind. The cast throws ClassCastException if the model is
     * not a ProductDocumentDomain.
     */
    override fun bindData(model: Any) {
        val nameText: TextView = view.findViewById(R.id.name_documents_digital)
        val sendButton: TextView = view.findViewById(R.id.send_documents_digital)
        val seeButton: TextView = view.findViewById(R.id.see_documents_digital)
        bindButtons(model as ProductDocumentDomain, nameText, sendButton, seeButton)
    }

    private fun bindButtons(
        document: ProductDocumentDomain,
        nameText: TextView,
        sendDocumentsDigital: TextView,
        visualizeDocumentsDigital: TextView
    ) {
        nameText.text = document.fieldDocumentNameDomain
        // The listeners capture this bind's document, so a recycled holder reports the document it
        // currently shows.
        sendDocumentsDigital.setOnClickListener {
            onSendClick(document, this@DigitalDocumentViewHolder, sendDocumentsDigital, it)
        }
        visualizeDocumentsDigital.setOnClickListener {
            onVisualizeClick(document, this@DigitalDocumentViewHolder, visualizeDocumentsDigital, it)
        }
    }

    private fun onSendClick(
        document: ProductDocumentDomain,
        digitalDocumentViewHolder: DigitalDocumentViewHolder,
        sendDocumentsDigital: TextView,
        view: View?
    ) {
        // Nothing is tracked unless the name and URL are both non-null and a tracker was supplied.
        // The send path uses trackAction with a trailing true.
        document.fieldDocumentNameDomain?.let { name ->
            document.fieldDocumentUrlDomain?.let { url ->
                digitalDocumentViewHolder.callback?.trackAction(
                    name,
                    sendDocumentsDigital.text.toString(),
                    url,
                    true
                )
            }
        }
    }

    private fun onVisualizeClick(
        document: ProductDocumentDomain,
        digitalDocumentViewHolder: DigitalDocumentViewHolder,
        visualizeDocumentsDigital: TextView,
        view: View?
    ) {
        // The same null rules as the send path apply, but the event goes through trackClick with
        // no flag.
        document.fieldDocumentNameDomain?.let { name ->
            document.fieldDocumentUrlDomain?.let { url ->
                digitalDocumentViewHolder.callback?.trackClick(
                    name,
                    visualizeDocumentsDigital.text.toString(),
                    url
                )
            }
        }
    }
}
