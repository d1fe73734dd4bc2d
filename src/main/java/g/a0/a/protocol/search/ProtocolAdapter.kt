/*
 * Binds each protocol to an expandable card in a RecyclerView. onBindViewHolder fills the text
 * fields and reformats the creation and closing timestamps from yyyy-MM-dd'T'HH:mm:ss to
 * dd/MM/yyyy HH:mm. It shows the more-details button only when flgCalled is true. Tapping that
 * button puts the row into a loading state and passes the protocol number and creation date to
 * ProtocolItemListener; tapping the header toggles the content area. Expansion state lives in the
 * view holder, so every bind resets it: the first row opens when shouldExpandFirst is set, and all
 * other rows close.
 */
package g.a0.a.protocol.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.resources2.LayoutRes
import app.resources2.ViewIds
import app.currency.orEmpty
import com.lanlevio.module.protocol.model.domain.ProtocolDomain
import com.lanlevio.module.shared.util.DateUtil

/**
 * The protocols list is read by position and never changed here, so getItemCount and the bound
 * rows follow whatever list was passed in.
 */
class ProtocolAdapter(
        private val context: Context,
        private val protocols: List<ProtocolDomain>,
        private val listener: ProtocolItemListener,
        private val shouldExpandFirst: Boolean
) : RecyclerView.Adapter<ProtocolAdapter.ProtocolViewHolder>() {

    override fun onBindViewHolder(holder: ProtocolViewHolder, position: Int) {
        val protocol = protocols[position]

        // Ten characters is the length of a yyyy-MM-dd date; shorter or null values clear the
        // recycled views instead.
        if (protocol.creationDate.orEmpty().length >= 10) {
            // The date view is filled with the protocol number, and only when the creation date
            // passes the length check.
            holder.dateView.text = protocol.protocolNumber
            holder.openDateView.text = protocol.creationDate?.let {
                DateUtil.format(it, "yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy HH:mm")
            }
        } else {
            holder.dateView.text = ""
            holder.openDateView.text = ""
        }

        // The same ten-character check guards the closing date, so a row with an open date but no
        // closing date shows an empty close field.
        if (protocol.closedDate.orEmpty().length >= 10) {
            holder.closeDateView.text = protocol.closedDate?.let {
                DateUtil.format(it, "yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy HH:mm")
            }
        } else {
            holder.closeDateView.text = ""
        }

        // Only an explicit true shows and enables the button; null or false hide it and drop its
        // listener.
        if (protocol.flgCalled == true) {
            holder.moreDetailsButton.visibility = View.VISIBLE
            holder.moreDetailsText.visibility = View.VISIBLE
            holder.progressBar.visibility = View.GONE
            holder.moreDetailsButton.isEnabled = true
            holder.moreDetailsButton.setOnClickListener {
                onExpandClick(holder, protocol, it)
            }
        } else {
            holder.moreDetailsButton.visibility = View.GONE
            holder.moreDetailsText.visibility = View.GONE
            holder.progressBar.visibility = View.GONE
            holder.moreDetailsButton.isEnabled = false
            holder.moreDetailsButton.setOnClickListener(null)
        }

        // The protocol and channel views both show channelSource, and the request status text is
        // fixed for every row.
        holder.protocolView.text = protocol.channelSource
        holder.channelView.text = protocol.channelSource
        holder.typeView.text = protocol.reason1
        holder.solicitationView.text = "Atendimento concluído"
        holder.forwardView.text = protocol.directionContact


        // The listener is set again on every bind, so a recycled holder never keeps a stale header
        // handler.
        holder.headerView.setOnClickListener {
            onHeaderClick(holder)
        }


        // Each bind of row 0 opens it and calls onExpanded; every other row starts closed.
        if (position == 0 && shouldExpandFirst) {
            holder.expand()
            holder.listener.onExpanded()
        } else {
            holder.collapse()
        }
    }

    /**
     * Swaps the label for a spinner and disables the button, so repeated taps do not send another
     * request. The row leaves this state only when it is bound again.
     */
    private fun onExpandClick(holder: ProtocolViewHolder, protocol: ProtocolDomain, view: View) {
        holder.moreDetailsText.visibility = View.INVISIBLE
        holder.progressBar.visibility = View.VISIBLE
        holder.moreDetailsButton.isEnabled = false
        // Null protocol numbers or creation dates reach the listener as empty strings.
        holder.listener.onDetailsRequested(
                protocolNumber = protocol.protocolNumber.orEmpty(),
                creationDate = protocol.creationDate.orEmpty())
    }

    private fun onHeaderClick(holder: ProtocolViewHolder) {
        holder.toggle()
    }

    /**
     * Rows are inflated with attachToRoot false because the RecyclerView attaches them itself.
     * Each holder gets the adapter's context, not the parent's.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProtocolViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutRes.search_protocol_digital_result_item, parent, false)
        return ProtocolViewHolder(context, view, listener)
    }

    override fun getItemCount() = protocols.size

    /**
     * Holds the row's views and its expanded flag. The flag belongs to the holder, not to the
     * protocol, so it follows recycling until the next bind sets it.
     */
    class ProtocolViewHolder(
            private val context: Context,
            view: View,
            val listener: ProtocolItemListener
    ) : RecyclerView.ViewHolder(view) {

        /**
         * Must stay in step with contentView's visibility, because toggle reads this flag rather
         * than the view.
         */
        private var expanded = false
        var headerView: ConstraintLayout = itemView.findViewById(ViewIds.clSearchProtocolResultHeader)
        private val contentView: LinearLayout = itemView.findViewById(ViewIds.llSearchProtocolResultItemContent)
        val dateView: TextView = itemView.findViewById(ViewIds.tvSearchProtocolResultItemDate)
        val protocolView: TextView = itemView.findViewById(ViewIds.tvSearchProtocolResultItemProtocol)
        val channelView: TextView = itemView.findViewById(ViewIds.tvSearchProtocolResultItemChannelValue)
        val openDateView: TextView = itemView.findViewById(ViewIds.tvSearchProtocolResultItemOpenDateValue)
        val closeDateView: TextView = itemView.findViewById(ViewIds.tvSearchProtocolResultItemCloseDateValue)
        val typeView: TextView = itemView.findViewById(ViewIds.tvSearchProtocolResultItemTypeValue)
        private val expandIcon: ImageView = itemView.findViewById(ViewIds.ivSearchProtocolResultItemExpandIcon)
        val moreDetailsButton: ConstraintLayout = itemView.findViewById(ViewIds.btMoreDetails)
        val moreDetailsText: TextView = itemView.findViewById(ViewIds.tvMoreDetailText)
        val progressBar: ProgressBar = itemView.findViewById(ViewIds.progressbarMoreDetails)
        val solicitationView: TextView = itemView.findViewById(ViewIds.tvSearchProtocolResultItemSolicitaionValue)
        val forwardView: TextView = itemView.findViewById(ViewIds.tvSearchProtocolResultItemFowardValue)

        /**
         * Only the expanding branch notifies the listener; collapsing is silent.
         */
        fun toggle() {
            if (expanded) {
                collapse()
            } else {
                expand()
                listener.onExpanded()
            }
        }

        /**
         * A scaleY of 1 restores the icon's normal orientation.
         */
        fun collapse() {
            contentView.visibility = View.GONE
            expandIcon.scaleY = 1f
            expanded = false
        }

        /**
         * A scaleY of -1 mirrors the icon vertically to mark the open state.
         */
        fun expand() {
            contentView.visibility = View.VISIBLE
            expandIcon.scaleY = -1f
            expanded = true
        }

    }
}
