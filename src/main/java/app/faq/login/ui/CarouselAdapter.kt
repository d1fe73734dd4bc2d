/*
 * Feeds carousel items to a RecyclerView through ListAdapter, which diffs each submitted list off
 * the main thread and updates only the rows that changed. Every view holder gets the click
 * callback passed to the constructor, so a tap reaches the caller with the tapped item.
 */
package app.faq.login.ui

import android.view.ViewGroup

import app.faq.login.domain.CarouselItemDomain

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

class CarouselAdapter(private val itemClick: (CarouselItemDomain) -> Unit) :
    ListAdapter<CarouselItemDomain, CarouselViewHolder>(carouselDiffCallback) {

    companion object {
        /**
         * One shared callback serves every adapter instance, since it holds no state.
         */
        private val carouselDiffCallback = CarouselDiffCallback()
    }

    /**
     * Items match by name alone. If an entry keeps its name but gets a new icon, it counts as the
     * same row with changed contents, so it is rebound in place rather than removed and
     * reinserted.
     */
    private class CarouselDiffCallback : DiffUtil.ItemCallback<CarouselItemDomain>() {
        // Compares the whole items
        override fun areContentsTheSame(oldItem: CarouselItemDomain, newItem: CarouselItemDomain): Boolean =
            oldItem == newItem


        // Compares the names only
        override fun areItemsTheSame(oldItem: CarouselItemDomain, newItem: CarouselItemDomain): Boolean =
            oldItem.name == newItem.name
    }

    override fun onBindViewHolder(holder: CarouselViewHolder, position: Int) {
        getItem(position)?.let(holder::bind)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselViewHolder =
        CarouselViewHolder.create(parent, itemClick)
}
