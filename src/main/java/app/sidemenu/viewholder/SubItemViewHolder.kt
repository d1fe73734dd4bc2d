/*
 * Binds one nested sub-item row: it shows the name, loads the icon through replaceResolution, and
 * sets a click handler. On click, the row sends the item name to both analytics objects and then
 * passes openWith, url and name to SideMenuNavigator.openLink. Unlike top-level link rows, it does
 * not set the offline flag.
 */
package app.sidemenu.viewholder

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.menu.analytics.primary.MenuOptionsAnalytics
import app.menu.analytics.secondary.MenuOptionsScreenTracker
import app.resources9.DrawableResources
import app.sidemenu.databinding.SubItemBinding
import app.sidemenu.navigation.SideMenuNavigator
import app.ui.helpers.ViewUtils
import app.ui.helpers.loadImage
import com.valrobex.network.feature.sidemenu.model.entity.SubItem

internal class SubItemViewHolder constructor(
    private val binding: SubItemBinding,
    private val listener: SideMenuNavigator,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * This is assigned at the start of bind, before any click can make the lazy analytics objects
     * below read it.
     */
    private lateinit var context: Context

    private val primaryAdapter by lazy { MenuOptionsAnalytics(context) }
    private val secondaryAdapter by lazy { MenuOptionsScreenTracker(context) }

    fun bind(item: SubItem) {
        context = binding.root.context
        binding.tvName.text = item.name
        binding.ivIcon.loadImage(
            url = ViewUtils.replaceResolution(item.iconUrl, context),
            imagePlaceholder = ColorDrawable(DrawableResources.ic_logo_placeholder),
            backgroundColor = ColorDrawable(DrawableResources.image_banner_placeholder),
        )
        // The listener is replaced on every bind, so a recycled holder always reports the item it
        // currently shows.
        binding.itemContainer.setOnClickListener {
            onItemClick(item, it)
        }
    }

    private fun onItemClick(item: SubItem, view: View) {
        secondaryAdapter.trackMenuSegment(item.name)
        primaryAdapter.sendMenuEvent(item.name)
        listener.openLink(item.openWith, item.url, item.name)
    }

    companion object Factory {
        fun create(parent: ViewGroup): SubItemBinding {
            // The binding is inflated with attachToRoot false, and the RecyclerView attaches the
            // view itself.
            val inflate = LayoutInflater.from(parent.context)
            return SubItemBinding.inflate(inflate, parent, false)
        }
    }
}
