/*
 * Shows FAQ filter keywords as tappable rows, painting a row blue when its text is among the
 * selected keywords and gray otherwise. Row texts come from the base adapter's recyclerList, and
 * taps go to its listener with the holder and position. updateKeywords only swaps the list, so
 * callers must notify the adapter themselves for the colors to change.
 */
package app.faq.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.R

import com.lanlevio.module.shared.base.BaseRecyclerAdapter

class FaqFilterAdapter : BaseRecyclerAdapter<String>() {

    /**
     * Rows match by exact string equality with recyclerList items.
     */
    var selectedKeywords = arrayListOf<String>()

    fun updateKeywords(kwList: ArrayList<String>) {
        selectedKeywords = kwList
    }

    override fun getItemCount(): Int {
        return recyclerList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as FilterViewHolder
        viewHolder.bindTitle(recyclerList[position])
        viewHolder.container.setOnClickListener {
            // A listener must be set before any row is tapped, or the !! throws.
            listener!!.onItemClick(holder, position)
        }

        // The gray background is set before the loop because a recycled holder may still carry the
        // blue background of an earlier row.
        if (selectedKeywords.isNotEmpty()) {
            viewHolder.container.setBackground(
                ContextCompat.getDrawable(viewHolder.view.context, R.drawable.bg_gray)
            )
            // With selectedKeywords ["Conta"], the row "Conta" turns blue and the row "Plano"
            // stays gray.
            for (selected in selectedKeywords) {
                if (recyclerList[position] == selected) {
                    viewHolder.container.setBackground(
                        ContextCompat.getDrawable(viewHolder.view.context, R.drawable.bg_blue)
                    )
                }
            }
        } else {
            viewHolder.container.setBackground(
                ContextCompat.getDrawable(viewHolder.view.context, R.drawable.bg_gray)
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_faq_filter,
            parent,
            false
        )
        return FilterViewHolder(view, listener)
    }

    class FilterViewHolder(
        val view: View,
        val listener: BaseRecyclerAdapter.OnItemClickListener?
    ) : RecyclerView.ViewHolder(view) {

        var titleView: TextView = view.findViewById(R.id.tv_item_faq_filter)
        var container: ConstraintLayout = view.findViewById(R.id.cl_item_faq_keywords)

        fun bindTitle(item: String) {
            titleView.text = item
        }
    }
}
