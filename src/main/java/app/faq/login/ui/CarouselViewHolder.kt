/*
 * Shows one carousel item as a name and a Glide-loaded icon, and reports each tap first to
 * HelpTracker and then to the callback from the adapter. The adapter builds holders through create
 * and calls bind each time a row is reused for another item.
 */
package app.faq.login.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.ui.nonloggedin.binding.CarouselItemBinding
import app.faq.login.domain.CarouselItemDomain
import help.tracking.HelpTracker
import app.ui.helpers.ViewUtils

import com.bumptech.glide.Glide

class CarouselViewHolder(
    itemBinding: CarouselItemBinding,
    private val itemClick: (CarouselItemDomain) -> Unit
) : RecyclerView.ViewHolder(itemBinding.root) {

    companion object {
        fun create(parent: ViewGroup, itemClick: (CarouselItemDomain) -> Unit): CarouselViewHolder {
            // attachToRoot is false because RecyclerView adds the item view to the parent itself.
            val binding = CarouselItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            return CarouselViewHolder(binding, itemClick)
        }
    }

    private val contextHelper = HelpTracker(itemBinding.root.context)
    private val nameView = itemBinding.txtNameItemCarousel
    private val iconView = itemBinding.imgItemCarousel

    private fun onItemClicked(carousel: CarouselItemDomain, view: View) {
        // Tracking runs before the caller's callback and records the item's name with
        // trackStillNeedsHelp.
        contextHelper.trackStillNeedsHelp(carousel.name)
        itemClick(carousel)
    }

    /**
     * The click listener is set again on every bind, so a recycled holder reports the item it now
     * shows rather than an earlier one.
     */
    fun bind(carousel: CarouselItemDomain) = with(itemView) {
        nameView.text = carousel.name
        // The icon string passes through ViewUtils.replaceResolution with the view's context
        // before Glide loads it.
        Glide.with(this)
            .load(ViewUtils.replaceResolution(carousel.icon, context))
            .into(iconView)
        setOnClickListener {
            onItemClicked(carousel, it)
        }

    }
}
