package app.faq.login.ui

import android.view.ViewGroup

import app.faq.login.domain.CarouselItemDomain

import d.b0.d.h_2
import d.b0.d.n_2

class CarouselAdapter(private val itemClick: (CarouselItemDomain) -> Unit) :
    n_2<CarouselItemDomain, CarouselViewHolder>(carouselDiffCallback) {

    companion object {
        /**
         * One callback instance is shared by every CarouselAdapter.
         */
        private val carouselDiffCallback = CarouselDiffCallback()
    }

    private class CarouselDiffCallback : h_2.f_2<CarouselItemDomain>() {
        // Compares the whole items
        override fun a(oldItem: CarouselItemDomain, newItem: CarouselItemDomain): Boolean =
            oldItem == newItem


        // Compares the names only
        override fun b(oldItem: CarouselItemDomain, newItem: CarouselItemDomain): Boolean =
            oldItem.name == newItem.name
    }

    override fun onBindViewHolder(holder: CarouselViewHolder, position: Int) {
        // A null item is skipped, leaving the holder's previous views untouched.
        getItem(position)?.let(holder::bind)
    }

    /**
     * Every holder gets the same click callback that was given to this adapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselViewHolder =
        CarouselViewHolder.create(parent, itemClick)
}
