/*
 * Base RecyclerView adapter over one mutable list of T that addToList replaces wholesale and
 * subclasses bind, with clicks reported through the optional OnItemClickListener.
 */
package com.lanlevio.module.shared.base

import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var recyclerList: MutableList<T> = mutableListOf()
    var listener: OnItemClickListener? = null

    fun addToList(list: List<T>) {
        recyclerList.clear()
        recyclerList.addAll(list)
        notifyDataSetChanged()
    }

    @Synchronized
    fun clear() {
        val count = recyclerList.size

        // An empty list sends no notification; with 5 items this reports positions 0 to 4 removed
        // in one event.
        if (count > 0) {
            recyclerList.clear()
            notifyItemRangeRemoved(0, count)
        }
    }

    /**
     * A position outside the list throws IndexOutOfBoundsException.
     */
    fun getItem(position: Int): T {
        return getList()!![position]
    }

    fun getList(): List<T>? {
        return recyclerList
    }

    interface OnItemClickListener {

        fun onItemClick(holder: RecyclerView.ViewHolder, position: Int)

        fun onItemClick(holder: RecyclerView.ViewHolder, position: Int, bundle: Bundle)

        fun onItemClick(holder: RecyclerView.ViewHolder, position: Int, parentPosition: Int?)

        fun onClickError(holder: RecyclerView.ViewHolder)

    }

}
