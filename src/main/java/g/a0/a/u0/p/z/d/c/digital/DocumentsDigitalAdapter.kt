/*
 * Shows a fixed list of product documents in a RecyclerView, creating a DigitalDocumentViewHolder
 * for each row and passing each one the shared tracker.
 */
package g.a0.a.u0.p.z.d.c.digital

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.client.core.R
import app.documents.contract.AnalyticsTracker

import com.valrobex.network.feature.documents.model.domain.ProductDocumentDomain

internal class DocumentsDigitalAdapter(
    private val listDocuments: List<ProductDocumentDomain>,
    private var listener: AnalyticsTracker?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DigitalDocumentViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.viewholder_documents_digital, parent, false)
        return DigitalDocumentViewHolder(view, parent.context, listener)
    }

    override fun getItemCount() = listDocuments.size

    /**
     * The cast holds because onCreateViewHolder creates only this holder type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DigitalDocumentViewHolder).bindData(listDocuments[position])
    }
}
