/*
 * Shows FAQ data blocks as a list in which each row has a title and its own nested list of
 * questions. Each row's ViewHolder owns one CustomQuestionAdapter, and every bind hands that
 * adapter the block's items through addToList.
 */
package com.lanlevio.module.shared.util.uicomponent.faq

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanlevio.module.data.model.faq.DataBlock
import com.lanlevio.module.data.model.faq.Item
import com.lanlevio.module.shared.base.BaseRecyclerAdapter

import app.resources2.LayoutRes
import app.resources2.ViewIds

class CustomFaqAdapter : BaseRecyclerAdapter<DataBlock>() {

    lateinit var type: String

    override fun getItemCount(): Int = recyclerList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(
                LayoutRes.item_frag_faq_list, parent, false)
        return ViewHolder(itemView)
    }

    /**
     * The cast holds because this adapter's onCreateViewHolder is where its holders are made.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val dataBlock = recyclerList[position]
        (holder as ViewHolder).bind(dataBlock)
    }

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        var title: TextView = view.findViewById(ViewIds.tv_frag_faq_title)
        var recycler: RecyclerView = view.findViewById(ViewIds.item_frag_faq_question_rv)
        private val customQuestionAdapter = CustomQuestionAdapter()

        private lateinit var mContext : Context

        private fun setupRecycler() {
            recycler.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
            recycler.adapter = customQuestionAdapter
            // Turned off so the nested question list scrolls with the outer list rather than on
            // its own.
            recycler.isNestedScrollingEnabled = false
        }

        /**
         * mContext must be set before setupRecycler, which reads it, and the layout manager and
         * adapter are reassigned on every bind. The cast needs itemList to be an ArrayList at
         * runtime, otherwise it throws ClassCastException.
         */
        fun bind(dataBlock: DataBlock) {
            mContext = view.context
            setupRecycler()
            title.text = dataBlock.title
            customQuestionAdapter.addToList(dataBlock.itemList as ArrayList<Item>)
        }
    }

}
