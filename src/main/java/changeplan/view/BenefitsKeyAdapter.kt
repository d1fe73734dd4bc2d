/*
 * Shows a list of strings as rows. Each row is inflated from the item_benefits_key layout, and its
 * text goes into the tv_benefits_plan_items view. The row count and the data both come from
 * recyclerList of the base adapter.
 */
package changeplan.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanlevio.module.shared.base.BaseRecyclerAdapter

import app.resources2.LayoutRes
import app.resources2.ViewIds

class BenefitsKeyAdapter: BaseRecyclerAdapter<String>() {

    override fun getItemCount(): Int {
        return recyclerList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates BenefitsKeyViewHolder. An
        // empty recyclerList gives a count of zero, so this is never called.
        val item = recyclerList[position]
        (holder as BenefitsKeyViewHolder).bindText(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val rootView = LayoutInflater.from(parent.context)
            .inflate(LayoutRes.item_benefits_key, parent, false)
        return BenefitsKeyViewHolder(rootView, listener)
    }


    class BenefitsKeyViewHolder(val rootView: View, private val listener: OnItemClickListener?) :
        RecyclerView.ViewHolder(rootView) {

        /**
         * Looked up once when the holder is created, then reused on every rebind of this recycled
         * row.
         */
        var textView: TextView = rootView.findViewById(ViewIds.tv_benefits_plan_items)

        fun bindText(text: String){
            textView.text = text
        }
    }


}
