/*
 * Renders a list of NoDependentMessage objects as rows inflated from one item layout.
 * setNoDependentMessages supplies the list and redraws every row; each row then shows or hides its
 * title, description and divider together, depending on whether both strings are present.
 */
package app.profile.nodependent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources2.LayoutRes
import app.resources2.ViewIds

class NoDependentAdapter : RecyclerView.Adapter<NoDependentAdapter.NoDependentViewHolder>() {
    /**
     * lateinit: getItemCount throws until setNoDependentMessages has run, so the list must be set
     * before the RecyclerView asks for the count.
     */
    private lateinit var noDependentMessages: List<NoDependentMessage>

    override fun onBindViewHolder(viewHolder: NoDependentViewHolder, i: Int) {
        viewHolder.bind(noDependentMessages[i])
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): NoDependentViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutRes.no_dependent_approved_item, parent, false)
        return NoDependentViewHolder(view)
    }

    /**
     * Keeps the given list reference rather than a copy, then redraws every row.
     */
    fun setNoDependentMessages(noDependentMessages: List<NoDependentMessage>) {
        this.noDependentMessages = noDependentMessages
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return noDependentMessages.size
    }

    class NoDependentViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        fun bind(noDependentMessage: NoDependentMessage) {
            // A message with either string empty hides the title, description and divider
            // together, so a row never shows only half a message.
            if (noDependentMessage.title.isNotEmpty() && noDependentMessage.description.isNotEmpty()) {
                view.findViewById<TextView>(ViewIds.no_dependent_approved_tv_item_title).text = noDependentMessage.title
                view.findViewById<TextView>(ViewIds.no_dependent_approved_tv_item_description).text = noDependentMessage.description
                // Reused holders may have been hidden by an earlier empty message
                view.findViewById<TextView>(ViewIds.no_dependent_approved_tv_item_title).visibility = View.VISIBLE
                view.findViewById<TextView>(ViewIds.no_dependent_approved_tv_item_description).visibility = View.VISIBLE
                view.findViewById<View>(ViewIds.no_dependent_approved_item_iv_divider).visibility = View.VISIBLE
            } else {
                view.findViewById<TextView>(ViewIds.no_dependent_approved_tv_item_title).visibility = View.GONE
                view.findViewById<TextView>(ViewIds.no_dependent_approved_tv_item_description).visibility = View.GONE
                view.findViewById<View>(ViewIds.no_dependent_approved_item_iv_divider).visibility = View.GONE
            }
        }
    }
}
