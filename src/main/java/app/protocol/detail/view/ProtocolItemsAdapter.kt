/*
 * Shows the entries of one notification as rows of a vertical timeline, each inflated from the
 * same body layout and filled with its time and notes. A single itemType, fixed when the adapter
 * is built, applies to the whole list. It decides which timeline decoration is changed: the top of
 * the first row, an activated circle on the first row, or the bottom line of the last row.
 */
package app.protocol.detail.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.R
import com.lanlevio.module.protocol.model.domain.ProtocolDetailsDomain

class ProtocolItemsAdapter(
    private val items: List<ProtocolDetailsDomain.Notification.Iten>,
    private val itemType: Int
) : RecyclerView.Adapter<ProtocolItemsAdapter.ItemViewHolder>() {

    /**
     * Values for itemType; any other value, such as the -1 passed by WelbeLiaAdapter, matches no
     * branch in bindViewType, so no decoration is changed.
     */
    companion object {
        const val LIST_HEADER = 1000
        const val LIST_SELECTED = 1002
        const val LIST_END = 1004
    }

    /**
     * The holder reads the item from the adapter's list by position, so the holder itself keeps no
     * item.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bindItem(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_view_protocol_detail_body, parent, false)
        return ItemViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val timeTextView: TextView = view.findViewById(R.id.tvTime)
        private val notesTextview: TextView = view.findViewById(R.id.tvNotes)
        private val arrowLineTop: View = view.findViewById(R.id.vDecoratorVerticalTop)
        private val arrowLineBottom: View = view.findViewById(R.id.vDecoratorVerticalBottom)
        private val whiteCircle: View = view.findViewById(R.id.vCircleWhite)
        private val arrowCircle: View = view.findViewById(R.id.vCircle)

        /**
         * lastPosition is worked out on every bind, so hideBottomDivider always compares against
         * the current list size.
         */
        fun bindItem(position: Int) {
            val lastPosition = items.size - 1

            bindText(position)
            bindViewType(position, lastPosition)
        }

        private fun bindText(position: Int) {
            timeTextView.text = items[position].time
            notesTextview.text = items[position].notes
        }

        private fun bindViewType(position: Int, lastPosition: Int) {
            when (itemType) {
                LIST_HEADER -> showHeaderDecor(position)
                LIST_SELECTED -> showActiveCircle(position)
                LIST_END -> hideBottomDivider(position, lastPosition)
            }
        }

        /**
         * Only the first row is changed: its top line is hidden and the white circle is shown in
         * place of the arrow circle, so the timeline looks like it starts here.
         */
        private fun showHeaderDecor(position: Int) {
            if (position == 0) {
                arrowLineTop.visibility = View.GONE
                whiteCircle.visibility = View.VISIBLE
                arrowCircle.visibility = View.GONE
            }
        }

        /**
         * On the first row the arrow circle is shown and activated, with the white circle hidden,
         * so the first entry is marked as selected.
         */
        private fun showActiveCircle(position: Int) {
            if (position == 0) {
                arrowCircle.isActivated = true
                arrowCircle.visibility = View.VISIBLE
                whiteCircle.visibility = View.GONE
            }
        }

        /**
         * With 3 items lastPosition is 2, so only the third row loses its bottom line and the
         * timeline ends there.
         */
        private fun hideBottomDivider(position: Int, lastPosition: Int) {
            if (position == lastPosition)
                arrowLineBottom.visibility = View.GONE
        }
    }
}
