/*
 * Binds one top-level side-menu row: its name, icon and optional image, then one of two click
 * behaviours. A row with a non-empty subItems list becomes expandable: a tap toggles a nested
 * RecyclerView backed by SubItemAdapter and rotates the arrow. Any other row hides the arrow and
 * nested list, and a tap forwards openWith, url and name to SideMenuNavigator.openLink. Both tap
 * paths first send the item name to the two analytics objects. bind must run before any click,
 * because it sets the context that image loading and the lazy analytics objects read.
 */
package app.sidemenu.viewholder

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.feedback.setVisibleOrGone
import app.menu.analytics.primary.MenuOptionsAnalytics
import app.menu.analytics.secondary.MenuOptionsScreenTracker
import app.resources9.DrawableResources
import app.session.AppConfig2 as AppConfig
import app.sidemenu.adapter.SubItemAdapter
import app.sidemenu.databinding.SideMenuItemBinding
import app.sidemenu.databinding.SubItemBinding
import app.sidemenu.navigation.SideMenuNavigator
import app.ui.helpers.ViewUtils
import app.ui.helpers.loadImage
import com.valrobex.network.feature.sidemenu.model.entity.SideMenuItem
import com.valrobex.network.feature.sidemenu.model.entity.SubItem

class SideMenuItemViewHolder(
    private val binding: SideMenuItemBinding,
    private val listener: SideMenuNavigator,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * This is set at the start of every bind, and the lazy fields below read it only on the first
     * click.
     */
    private lateinit var context: Context

    /**
     * These objects are created once per holder and keep the context from the first click, even if
     * later binds see a different context.
     */
    private val primaryAdapter by lazy { MenuOptionsAnalytics(context) }
    private val secondaryAdapter by lazy { MenuOptionsScreenTracker(context) }

    fun bind(item: SideMenuItem) {
        // This is assigned first because loadImages uses it for replaceResolution.
        context = binding.root.context
        binding.includeMenuItem.tvName.text = item.name
        loadImages(item)
        bindSubItems(item)
    }

    /**
     * This leaves the nested list's visibility and the arrow rotation as they were; only
     * bindLinkItem resets them.
     */
    private fun bindExpandableItem(item: SideMenuItem) {
        binding.includeMenuItem.ivArrowIcon.setVisibleOrGone(true)
        binding.includeMenuItem.itemContainer.setOnClickListener {
            onExpandableItemClick(item, it)
        }
    }

    private fun onExpandableItemClick(item: SideMenuItem, view: View) {
        secondaryAdapter.trackMenuSegment(item.name)
        primaryAdapter.sendMenuEvent(item.name)
        toggleExpansion()
    }

    private fun bindLinkItem(item: SideMenuItem) {
        binding.includeMenuItem.ivArrowIcon.setVisibleOrGone(false)
        // Holders are recycled, so a holder last used for an expanded row would otherwise keep a
        // rotated arrow and a visible nested list.
        binding.includeMenuItem.ivArrowIcon.rotation = 0f
        binding.recyclerView.setVisibleOrGone(false)
        binding.includeMenuItem.itemContainer.setOnClickListener {
            onLinkItemClick(item, it)
        }
    }

    private fun onLinkItemClick(item: SideMenuItem, view: View) {
        // Only this top-level link path sets the offline flag, and it does so before analytics and
        // navigation; sub-item taps in SubItemViewHolder do not set it.
        AppConfig.setOffline(true)
        secondaryAdapter.trackMenuSegment(item.name)
        primaryAdapter.sendMenuEvent(item.name)
        listener.openLink(item.openWith, item.url, item.name)
    }

    private fun toggleExpansion() {
        with(binding.recyclerView) {
            // If the list is visible, it is hidden and the arrow turns back to 0°. If it is gone
            // or invisible, it is shown and the arrow turns to -180°. Each animation takes 150 ms.
            if (visibility == View.VISIBLE) {
                setVisibleOrGone(false)
                binding.includeMenuItem.ivArrowIcon.animate().setDuration(150).rotation(0f)
            } else {
                setVisibleOrGone(true)
                binding.includeMenuItem.ivArrowIcon.animate().setDuration(150).rotation(-180f)
            }
        }
    }

    private fun loadImages(item: SideMenuItem) {
        // Both loaders receive the included SubItemBinding, the same layout that sub-item rows
        // use.
        with(binding.includeMenuItem) {
            loadIcon(this, item)
            loadImage(this, item)
        }
    }

    private fun loadIcon(binding: SubItemBinding, item: SideMenuItem) {
        // A null iconUrl skips loading entirely.
        item.iconUrl?.let {
            binding.ivIcon.loadImage(
                url = ViewUtils.replaceResolution(it, context),
                imagePlaceholder = ColorDrawable(DrawableResources.ic_logo_placeholder),
                backgroundColor = ColorDrawable(DrawableResources.image_banner_placeholder),
            )
        }
    }

    /**
     * Only a non-empty imgUrl shows and loads ivImage. Null or empty hides it.
     */
    private fun loadImage(binding: SubItemBinding, item: SideMenuItem) {
        binding.ivImage.setVisibleOrGone(!item.imgUrl.isNullOrEmpty())
        item.imgUrl?.let {
            if (it.isNotEmpty()) {
                binding.ivImage.visibility = View.VISIBLE
                binding.ivImage.loadImage(
                    url = ViewUtils.replaceResolution(it, context),
                    imagePlaceholder = ColorDrawable(DrawableResources.ic_logo_placeholder),
                    backgroundColor = ColorDrawable(DrawableResources.image_banner_placeholder),
                )
            }
        }
    }

    // Items with sub-items expand in place; the others open their link directly.
    private fun bindSubItems(item: SideMenuItem) {
        if (item.subItems.isNullOrEmpty()) {
            bindLinkItem(item)
        } else {
            // The let only satisfies nullability, because the check above already guarantees a
            // non-null, non-empty list.
            item.subItems?.let {
                bindExpandableItem(item)
                setupSubItems(it)
            }
        }
    }

    private fun setupSubItems(list: List<SubItem>) {
        with(binding.recyclerView) {
            // Inside with, context resolves to the RecyclerView's own context, not the holder
            // field. A new layout manager and adapter are created on every bind.
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(false)
            // The adapter shares this holder's listener, so sub-item taps reach the same
            // navigator.
            adapter = SubItemAdapter(list, listener)
        }
    }

    companion object Factory {
        /**
         * This returns only the binding, without attaching it to the parent; the caller builds the
         * holder with its own listener.
         */
        fun create(parent: ViewGroup): SideMenuItemBinding {
            return SideMenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }
    }
}
