/*
 * Lists FAQ questions as numbered rows whose answers expand and collapse on click, and a click
 * leaves at most one row open. Expansion lives in each Item's expanded flag. A click updates the
 * flags and notifies the adapter, and bind then sets answer visibility and rotates the arrow to
 * match.
 */
package com.lanlevio.module.shared.util.uicomponent.faq

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanlevio.module.data.model.faq.Item
import com.lanlevio.module.shared.base.BaseRecyclerAdapter

import app.resources2.LayoutRes
import app.resources2.ViewIds

class CustomQuestionAdapter : BaseRecyclerAdapter<Item>() {

    override fun getItemCount(): Int = recyclerList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(
                LayoutRes.item_frag_faq_question_list, parent, false
            )
        return CustomQuestionViewHolder(itemView, listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val dataItem = recyclerList[position]
        val myHolder = (holder as CustomQuestionViewHolder)
        myHolder.bind(dataItem)
        // A listener must be set before any click, or the !! throws. The click collapses all other
        // items, then toggles this one: with item 1 open, clicking item 2 closes 1 and opens 2,
        // while clicking item 1 again leaves every row closed. The position is the one captured at
        // bind time.
        myHolder.itemView.setOnClickListener {
            listener!!.onItemClick(holder, position)
            closeAll(recyclerList, position)
            notifyDataSetChanged()
            dataItem.expanded = !dataItem.expanded // so we can toggle!
            notifyItemChanged(position)
        }
    }

    private fun closeAll(itemList: List<Item>, position: Int) {
        var i = 0
        for (obj in itemList) {
            if (position != i)
                obj.expanded = false
            i++
        }
    }

    class CustomQuestionViewHolder(val view: View, val listener: BaseRecyclerAdapter.OnItemClickListener?)
        : RecyclerView.ViewHolder(view) {

        /**
         * Length of the arrow rotation in milliseconds.
         */
        val ARROW_ROTATION_DURATION = 150

        private lateinit var mContext : Context

        var question: TextView = view.findViewById(ViewIds.item_frag_faq_quest_title)
        var answer: TextView = view.findViewById(ViewIds.item_frag_faq_quest_answer)
        var arrow: ImageView = view.findViewById(ViewIds.item_frag_faq_quest_arrow)

        // opening a arrow
        private fun openArrow(view: View) {
            // Rotation targets are absolute, so repeating open or close on an arrow already in
            // place does not turn it further.
            view.animate().setDuration(ARROW_ROTATION_DURATION.toLong()).rotation(180f)
        }
        // closing a arrow
        private fun closeArrow(view: View) {
            view.animate().setDuration(ARROW_ROTATION_DURATION.toLong()).rotation(0f)
        }

        fun bind(item: Item) {
            mContext = view.context
            // Numbering is one-based, so the first row reads as 1. followed by its question.
            question.text = "${adapterPosition + 1}. ${item.question}"
            answer.text = item.answer
            answer.visibility = if (item.expanded) View.VISIBLE else View.GONE
            if (item.expanded) openArrow(arrow)
            else closeArrow(arrow)
        }
    }
}
