/*
 * Shows a list of product documents as cards in a RecyclerView and reports taps on them to an
 * optional AnalyticsTracker. onCreateViewHolder inflates each card, and the holder looks up its
 * three text views once. onBindViewHolder then writes the document name and attaches three click
 * handlers that capture that position's document. Name and see taps both report a click labelled
 * with the see view's text. Send taps report an action labelled with the send view's text plus a
 * true flag.
 */
package documentation.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.documents.contract.AnalyticsTracker

import br.com.timbrasil.valrobex.R

import com.valrobex.network.feature.documents.model.domain.ProductDocumentDomain

class DocumentationAdapter(private val context: Context,
                           private val documentations: List<ProductDocumentDomain>,
                           private val listener: AnalyticsTracker?) :
        RecyclerView.Adapter<DocumentationAdapter.DocumentationViewHolder>() {

    /**
     * Looks up the three views once per inflated card, so rebinding a recycled card on scroll
     * reuses them instead of searching the layout again.
     */
    class DocumentationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameView: TextView = view.findViewById(R.id.name_documentation)
        val seeView: TextView = view.findViewById(R.id.see_documentation)
        val sendView: TextView = view.findViewById(R.id.send_documentation)
    }

    override fun getItemCount() = documentations.size

    /**
     * Handlers are replaced on every bind, so a recycled card always reports the document now at
     * its position, not the one it showed before.
     */
    override fun onBindViewHolder(holder: DocumentationViewHolder, position: Int) {
        val documentation = documentations[position]
        holder.nameView.text = documentation?.fieldDocumentNameDomain
        holder.nameView.setOnClickListener{ onNameClick(documentation, holder, it) }
        holder.seeView.setOnClickListener{ onSeeClick(documentation, holder, it) }
        holder.sendView.setOnClickListener{ onSendClick(documentation, holder, it) }
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentationViewHolder {
        val layout = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_card_documentation_widget, parent, false)
        return DocumentationViewHolder(layout)
    }


    /**
     * Reports nothing unless the document, its name and its URL are all present and a listener was
     * given; the label sent is the see view's text even though the name view was tapped.
     */
    private fun onNameClick(documentation: ProductDocumentDomain?, holder: DocumentationAdapter.DocumentationViewHolder, it: View?) {
        if (documentation != null && documentation.fieldDocumentNameDomain != null &&
                documentation.fieldDocumentUrlDomain != null) {
            listener?.trackClick(documentation.fieldDocumentNameDomain, holder.seeView.text.toString(),
                    documentation.fieldDocumentUrlDomain)
        }
    }

    private fun onSeeClick(documentation: ProductDocumentDomain?, holder: DocumentationAdapter.DocumentationViewHolder, it: View?) {
        if (documentation != null && documentation.fieldDocumentNameDomain != null &&
            documentation.fieldDocumentUrlDomain != null) {
            listener?.trackClick(documentation.fieldDocumentNameDomain, holder.seeView.text.toString(),
                    documentation.fieldDocumentUrlDomain)
        }
    }

    /**
     * Uses the same guard as the other handlers, but calls trackAction with the send view's text
     * and true.
     */
    private fun onSendClick(documentation: ProductDocumentDomain?, holder: DocumentationAdapter.DocumentationViewHolder, it: View?) {
        if (documentation != null && documentation.fieldDocumentNameDomain != null &&
            documentation.fieldDocumentUrlDomain != null) {
            listener?.trackAction(documentation.fieldDocumentNameDomain, holder.sendView.text.toString(),
                    documentation.fieldDocumentUrlDomain, true)
        }
    }
}
