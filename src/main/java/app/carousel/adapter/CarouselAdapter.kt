/*
 * Binds a list of CarouselResponse entries into RecyclerView rows. Each row shows a banner image,
 * a name, a description, an optional grid of icon images and an optional deep-link label.
 * replaceItems swaps the whole list and redraws it, and onBindViewHolder hands each entry to its
 * holder's bind, which fills the fixed views and rebuilds the dynamic children. Tapping the row or
 * the label passes the entry's DeepLink to the shared DeepLinkManager and then records the event
 * with two trackers.
 */
package app.carousel.adapter

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.banner.tracking.impl.HomeBannerAppTracker
import app.banner.tracking.impl.HomeBannerTracker
import app.deeplink3.DeepLinkManager
import app.resources7.DrawableIds
import app.resources7.LayoutIds
import app.resources7.ViewIds
import app.ui.helpers.ViewUtils
import app.modules.core.ui.image.loadImageWithPlaceholder
import com.valrobex.network.feature.hub.carousel.model.entity.CarouselResponse

class CarouselAdapter(
    val deepLinkManager: DeepLinkManager
) : RecyclerView.Adapter<CarouselAdapter.CarouselViewHolder>() {

    /**
     * Positions given to onBindViewHolder index into this list. Changes made to it directly are
     * not reported to the RecyclerView, because only replaceItems calls notifyDataSetChanged.
     */
    val items by lazy { mutableListOf<CarouselResponse>() }

    /**
     * Clears the list and then copies the new entries, so later changes to the caller's list do
     * not reach the adapter. notifyDataSetChanged rebinds every visible row, since no per-item
     * diff is computed.
     */
    fun replaceItems(list: List<CarouselResponse>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CarouselViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselViewHolder {
        return CarouselViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(LayoutIds.item_carousel, parent, false),
            parent.context
        )
    }

    override fun getItemCount() = items.size

    /**
     * It is an inner class so its click handlers can reach the adapter's deepLinkManager. context
     * comes from the parent in onCreateViewHolder and is used for inflating, loading resources and
     * creating the trackers.
     */
    inner class CarouselViewHolder(itemView: View, val context: Context) :
        RecyclerView.ViewHolder(itemView) {

        private val image: ImageView = itemView.findViewById(ViewIds.iv_carousel_item)
        private val title: TextView = itemView.findViewById(ViewIds.tv_carousel_item_title)
        private val deepLinksContainer: LinearLayout =
            itemView.findViewById(ViewIds.ll_carousel_deeplinks)
        private val description: TextView =
            itemView.findViewById(ViewIds.tv_carousel_item_description)
        private val offersGrid: GridLayout = itemView.findViewById(ViewIds.gl_carousel_offers)
        private val premiumBenefitLayout: ConstraintLayout =
            itemView.findViewById(ViewIds.cl_carousel_premium_benefit)

        /**
         * Both trackers are created on this holder's first tap and reused across later rebinds.
         */
        val presenter by lazy { HomeBannerTracker(context) }
        val tracker by lazy { HomeBannerAppTracker(context) }

        /**
         * Runs on every bind of a recycled view, so each dynamic section is emptied before it is
         * refilled. Otherwise icons or labels from the previous entry would pile up.
         */
        fun bind(carouselItem: CarouselResponse) {
            val inflater = LayoutInflater.from(context)

            bindBanner(carouselItem)
            premiumBenefitLayout.visibility = View.VISIBLE
            title.text = carouselItem.name
            description.text = carouselItem.description

            // Null or empty icons hide the grid; for example, icons = [a, b] shows the grid with
            // two image views.
            offersGrid.removeAllViews()
            if (carouselItem.icons.isNullOrEmpty()) {
                offersGrid.visibility = View.GONE
            } else {
                offersGrid.visibility = View.VISIBLE
                bindIcons(carouselItem, inflater)
            }

            // This section depends on the entry-level deeplinkTitle, not on the DeepLink's own
            // title, which bindDeepLinkViews checks.
            deepLinksContainer.removeAllViews()
            if (carouselItem.deeplinkTitle.isNullOrEmpty()) {
                deepLinksContainer.visibility = View.GONE
            } else {
                deepLinksContainer.visibility = View.VISIBLE
                bindDeepLinkAndClick(inflater, carouselItem)
            }
        }

        /**
         * Row taps go to openDefaultDeepLink and label taps go to openDeepLink. Both open the same
         * DeepLink but log different titles.
         */
        fun bindDeepLinkAndClick(
            inflater: LayoutInflater,
            response: CarouselResponse
        ) {
            bindDeepLinkViews(inflater, response)
            itemView.setOnClickListener {
                openDefaultDeepLink(response)
            }
        }

        fun bindDeepLinkViews(inflater: LayoutInflater, response: CarouselResponse) {
            val textView = inflater.inflate(
                LayoutIds.item_carousel_deeplink,
                deepLinksContainer,
                false
            ) as TextView
            // The label is added only when the DeepLink has a non-empty title, so the container
            // can be visible but empty.
            response.getDeepLink.let { deeplink ->
                if (deeplink.title.isNullOrEmpty().not()) {
                    textView.text = deeplink.title
                    deepLinksContainer.addView(textView)
                }
            }
            textView.setOnClickListener {
                openDeepLink(response)
            }
        }

        /**
         * A null bannerUrl becomes an empty string before ViewUtils.replaceResolution adjusts it
         * using the context. clipToOutline makes the view's outline clip the loaded image.
         */
        fun bindBanner(carouselItem: CarouselResponse) {
            val url = ViewUtils.replaceResolution(carouselItem.bannerUrl.orEmpty(), context)
            image.contentDescription = carouselItem.description
            image.clipToOutline = true
            image.loadImageWithPlaceholder(
                url = url,
                placeholder = context.resources.getDrawable(DrawableIds.ic_logo_placeholder, context.theme)
            )
        }

        /**
         * Each icon URL gets its own newly inflated ImageView, added to the grid in list order
         * after bind has emptied it.
         */
        fun bindIcons(
            carouselItem: CarouselResponse,
            inflater: LayoutInflater
        ) {
            if (carouselItem.icons.isNullOrEmpty().not()) {
                offersGrid.visibility = View.VISIBLE
                carouselItem.icons?.forEach { url ->
                    val imageView = inflater.inflate(
                        LayoutIds.item_carousel_image_view,
                        offersGrid,
                        false
                    ) as ImageView

                    imageView.clipToOutline = true
                    imageView.loadImageWithPlaceholder(
                        url = url,
                        placeholder = context.resources.getDrawable(DrawableIds.ic_logo_placeholder, context.theme)
                    )
                    offersGrid.addView(imageView)
                }
            }
        }

        /**
         * Opens the link first, then logs the entry name with the DeepLink's title to both
         * trackers. A null name or title is logged as an empty string.
         */
        fun openDeepLink(carouselItem: CarouselResponse) {
            val deeplink = carouselItem.getDeepLink.also(deepLinkManager::handle)

            carouselItem.run {
                tracker.trackCarouselEvent(name.orEmpty(), deeplink.title.orEmpty())
                presenter.trackBannerEvent(name.orEmpty(), deeplink.title.orEmpty())
            }
        }

        /**
         * Works like openDeepLink but logs the entry-level deeplinkTitle instead of the DeepLink's
         * title.
         */
        fun openDefaultDeepLink(carouselItem: CarouselResponse) {
            with(carouselItem) {
                getDeepLink.also(deepLinkManager::handle)

                tracker.trackCarouselEvent(name.orEmpty(), deeplinkTitle.orEmpty())
                presenter.trackBannerEvent(name.orEmpty(), deeplinkTitle.orEmpty())
            }
        }
    }
}
