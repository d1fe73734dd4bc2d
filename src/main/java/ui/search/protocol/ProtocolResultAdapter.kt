/*
 * Shows protocol search results as expandable RecyclerView rows. Each bind copies ProtocolDomain
 * fields into a ProtocolViewHolder and wires its header and details button. The holder keeps its
 * own expanded flag. Expanding a row, by tap or by the first-row auto-expand, calls back into
 * ProtocolClickListener and sends two analytics events. A details tap switches the button to a
 * loading state and hands the protocol number and creation date to the listener.
 */
package ui.search.protocol

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import analytics.tracking.AnalyticsTracker
import analytics.tracking.GoogleAnalyticsTracker
import app.currency.orEmpty
import app.permission2.DateUtils
import br.com.timbrasil.valrobex.R
import com.lanlevio.module.protocol.model.domain.ProtocolDomain

class ProtocolResultAdapter(
    private val context: Context,
    private val protocols: List<ProtocolDomain>,
    private val listener: ProtocolClickListener,
    private val showFirstExpanded: Boolean
) : RecyclerView.Adapter<ProtocolResultAdapter.ProtocolViewHolder>() {
    var expandedItems: ArrayList<String> = ArrayList()

    /**
     * Every holder shares the adapter's context and listener, so callbacks from any row go to the
     * same listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProtocolViewHolder {
        return ProtocolViewHolder(
            context,
            LayoutInflater.from(parent.context).inflate(R.layout.search_protocol_result_item, parent, false),
            listener
        )
    }

    override fun getItemCount(): Int = protocols.size

    override fun onBindViewHolder(holder: ProtocolViewHolder, position: Int) {

        val protocol = protocols[position]

        // orEmpty turns null into an empty string, so the length check passes only for values of
        // ten or more characters. When it fails, this bind writes nothing to dateView or
        // openDateView.
        if (protocol.creationDate.orEmpty().length >= 10) {
            holder.dateView.text = protocol.protocolNumber
            // The value is parsed with the pattern yyyy-MM-dd'T'HH:mm:ss and shown as dd/MM/yyyy
            // HH:mm.
            holder.openDateView.text =
                DateUtils.reformatDate(
                    protocol.creationDate,
                    "yyyy-MM-dd'T'HH:mm:ss",
                    "dd/MM/yyyy HH:mm"
                )
        }

        // Same ten-character guard as the creation date. A missing closed date leaves
        // closeDateView untouched in this bind.
        if (protocol.closedDate.orEmpty().length >= 10)
            holder.closeDateView.text =
                DateUtils.reformatDate(
                    protocol.closedDate,
                    "yyyy-MM-dd'T'HH:mm:ss",
                    "dd/MM/yyyy HH:mm"
                )

        // The details button is set up only when flgCalled is true; null or false hide it.
        if (protocol.flgCalled == true) {
            // Restores the idle look on every bind, because a recycled holder may still show the
            // spinner and a disabled button from an earlier tap.
            holder.moreDetailsButton.visibility = VISIBLE
            holder.moreDetailsText.visibility = VISIBLE
            holder.progressBar.visibility = INVISIBLE
            holder.moreDetailsButton.isEnabled = true

            // Hides the label, shows the spinner and disables the button, so repeated taps cannot
            // send repeated requests. Null number or date is sent as an empty string.
            holder.moreDetailsButton.setOnClickListener { view ->
                holder.moreDetailsText.visibility = INVISIBLE
                holder.progressBar.visibility = VISIBLE
                holder.moreDetailsButton.isEnabled = false
                holder.listener.onProtocolDetails(protocol.protocolNumber ?: "", protocol.creationDate ?: "")
            }
        } else {
            // GONE removes the button from the layout entirely, rather than leaving blank space.
            holder.moreDetailsButton.visibility = GONE
        }

        holder.protocolView.text = protocol.channelSource

        holder.channelView.text = protocol.channelSource
        holder.typeView.text = protocol.reason1

        holder.solicitationView.text = protocol.result
        holder.fowardView.text = protocol.directionContact

        // The listener is set on each bind, which replaces any listener the recycled holder still
        // had.
        holder.headerLayout.setOnClickListener {
            holder.toggleDetails()
        }

        // The !holder.expanded check keeps a rebind from collapsing an already open first row.
        // This auto-expand also fires onExpanded and the analytics events.
        if (position == 0 && showFirstExpanded && !holder.expanded)
            holder.toggleDetails()
    }

    /**
     * Caches the row's views once and holds the expand/collapse state that toggleDetails reads.
     */
    class ProtocolViewHolder(
        val context: Context,
        val view: View,
        val listener: ProtocolClickListener
    ) : RecyclerView.ViewHolder(view) {
        var headerLayout: ConstraintLayout =
            itemView.findViewById(R.id.clSearchProtocolResultHeader)

        val contentLayout: LinearLayout =
            itemView.findViewById(R.id.llSearchProtocolResultItemContent)

        val dateView: TextView =
            itemView.findViewById(R.id.tvSearchProtocolResultItemDate)

        val protocolView: TextView =
            itemView.findViewById(R.id.tvSearchProtocolResultItemProtocol)

        val channelView: TextView =
            itemView.findViewById(R.id.tvSearchProtocolResultItemChannelValue)

        val openDateView: TextView =
            itemView.findViewById(R.id.tvSearchProtocolResultItemOpenDateValue)

        val closeDateView: TextView =
            itemView.findViewById(R.id.tvSearchProtocolResultItemCloseDateValue)

        val typeView: TextView =
            itemView.findViewById(R.id.tvSearchProtocolResultItemTypeValue)

        val moreDetailsButton: ConstraintLayout =
            itemView.findViewById(R.id.btMoreDetails)

        val moreDetailsText: TextView =
            itemView.findViewById(R.id.tvMoreDetailText)

        val progressBar: ProgressBar =
            itemView.findViewById(R.id.progressbarMoreDetails)

        val expandIcon: ImageView =
            itemView.findViewById(R.id.ivSearchProtocolResultItemExpandIcon)

        val solicitationView: TextView =
            itemView.findViewById(R.id.tvSearchProtocolResultItemSolicitaionValue)

        val fowardView: TextView =
            itemView.findViewById(R.id.tvSearchProtocolResultItemFowardValue)

        /**
         * The only record of the open state; toggleDetails depends on it and expand or collapse
         * keep it in step.
         */
        var expanded: Boolean = false

        /**
         * A scaleY of 1 draws the expand icon upright.
         */
        fun collapse() {
            contentLayout.visibility = GONE
            expandIcon.scaleY = 1f
            expanded = false
        }

        /**
         * A scaleY of -1 mirrors the icon vertically, so it points the other way while the row is
         * open.
         */
        fun expand() {
            contentLayout.visibility = VISIBLE
            expandIcon.scaleY = -1f
            expanded = true
        }

        /**
         * Only the expanding branch notifies the listener and sends analytics; collapsing has no
         * side effects beyond the views.
         */
        fun toggleDetails() {
            if (expanded) {
                collapse()
            } else {
                expand()

                listener.onExpanded()
                GoogleAnalyticsTracker.getInstance(context).trackEventWithLabel(
                    "AppMyCarrier-{SEGMENT}-Consulta-De-Protocolo",
                    "{SEGMENT}-Consulta-Por-Numero-Sucesso",
                    "{SEGMENT}-Abrir-Protocolo"
                )

                AnalyticsTracker.getInstance(context).trackParameters(
                    "Disparos",
                    "Consulta-De-Protocolo:Consulta-PorPeriodo-Sucesso-Abrir-Protocolo",
                    "Consulta-De-Protocolo",
                    "events_app"
                )
            }
        }
    }
}
