/*
 * Shows a list through one data-bound layout. onCreateViewHolder inflates getLayoutId, the holder
 * binds that view, and onBindViewHolder passes the binding and position to bindItem. ListAdapter
 * computes list updates with a DiffCallback.
 */
package app.feedback

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import app.core.util.DiffCallback

import androidx.recyclerview.widget.ListAdapter

/**
 * Adapter to make recycler view constructor simpler
 * A: type of list item
 * B: viewDataBinding that shows the list
 */

abstract class BindingListAdapter<A, B: ViewDataBinding> : ListAdapter<A, BindingListAdapter<A, B>.BindingViewHolder<B>>(DiffCallback<A>()) {

    override fun onBindViewHolder(
        holder: BindingViewHolder<B>,
        position: Int
    ) {
        // bindItem runs only when the holder has a binding.
        holder.binding?.let { bindItem(it, position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<B> {
        val v = LayoutInflater.from(parent.context).inflate(getLayoutId(), parent, false)
        return BindingViewHolder(v)
    }

    /**
     * Returning the layout id gives every item the same view type, keyed by that layout.
     */
    override fun getItemViewType(position: Int): Int {
        return getLayoutId()
    }

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun bindItem(binding: B, position: Int)


    inner class BindingViewHolder<B : ViewDataBinding>(val containerView: View) :
        RecyclerView.ViewHolder(containerView) {
        // Bound once when the holder is created, then reused each time the holder is recycled for
        // another position.
        val binding: B? = DataBindingUtil.bind(containerView)

    }
}
