/*
 * Feeds list items to a RecyclerView through ListAdapter, which diffs each submitted list off the
 * main thread and updates only changed rows. Every view holder gets the click callback from the
 * constructor, so a tap reaches the caller with its item.
 */
package app.faq.login.ui

import android.view.ViewGroup

import app.faq.login.domain.FaqLoginItemsDomain

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

class FaqLoginAdapter(private val itemClick: (FaqLoginItemsDomain) -> Unit) : ListAdapter<FaqLoginItemsDomain, FaqLoginViewHolder>(diffCallback) {

    companion object {
        /**
         * One shared callback serves every adapter instance, since it holds no state.
         */
        private val diffCallback = FaqLoginDiffCallback()
    }

    /**
     * Items match by url alone. If two entries share a url but differ in name, they count as one
     * row whose contents changed, so it is rebound in place instead of removed and reinserted.
     */
    private class FaqLoginDiffCallback : DiffUtil.ItemCallback<FaqLoginItemsDomain>() {
        // Compares the whole items
        override fun areContentsTheSame(oldItem: FaqLoginItemsDomain, newItem: FaqLoginItemsDomain): Boolean =
            oldItem == newItem


        // Compares the urls only
        override fun areItemsTheSame(oldItem: FaqLoginItemsDomain, newItem: FaqLoginItemsDomain): Boolean =
            oldItem.url == newItem.url
    }

    override fun onBindViewHolder(holder: FaqLoginViewHolder, position: Int) {
        getItem(position)?.let(holder::bind)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqLoginViewHolder =
        FaqLoginViewHolder.create(parent, itemClick)
}
