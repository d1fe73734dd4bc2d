package app.faq.login.ui

import android.view.ViewGroup

import app.faq.login.domain.FaqLoginItemsDomain

import d.b0.d.h_2
import d.b0.d.n_2

class FaqLoginAdapter(private val itemClick: (FaqLoginItemsDomain) -> Unit) : n_2<FaqLoginItemsDomain, FaqLoginViewHolder>(diffCallback) {

    companion object {
        /**
         * One callback instance is shared by every FaqLoginAdapter.
         */
        private val diffCallback = FaqLoginDiffCallback()
    }

    private class FaqLoginDiffCallback : h_2.f_2<FaqLoginItemsDomain>() {
        // Compares the whole items
        override fun a(oldItem: FaqLoginItemsDomain, newItem: FaqLoginItemsDomain): Boolean =
            oldItem == newItem


        // Compares the urls only
        override fun b(oldItem: FaqLoginItemsDomain, newItem: FaqLoginItemsDomain): Boolean =
            oldItem.url == newItem.url
    }

    override fun onBindViewHolder(holder: FaqLoginViewHolder, position: Int) {
        // A null item is skipped, leaving the holder's previous views untouched.
        getItem(position)?.let(holder::bind)
    }

    /**
     * Every holder gets the same click callback that was given to this adapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqLoginViewHolder =
        FaqLoginViewHolder.create(parent, itemClick)
}
