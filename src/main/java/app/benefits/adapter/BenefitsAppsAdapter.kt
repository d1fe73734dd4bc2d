/*
 * Shows benefit entries as rows of a RecyclerView list, each with a name, a description, an icon
 * and an optional sign-up link. Rows are inflated in onCreateViewHolder and filled by
 * BenefitsViewHolder.bind. bind sets the texts, picks the icon URL from the entry's items and
 * loads it with Picasso, then shows or hides the sign-up link. Tapping the link shows a short
 * toast and passes the entry's url and name to the BenefitsLinkListener given to the adapter.
 */
package app.benefits.adapter

import app.config3.EnvironmentUrls

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.valrobex.network.feature.offer.model.entity.benefits.data.model.Benefits
import com.valrobex.network.feature.offer.model.entity.benefits.data.model.BenefitsItem

import app.feedback.setVisibleOrGone
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import app.resources2.ColorResources
import app.resources2.LayoutRes
import app.resources2.StringResourceIds
import app.resources2.ViewIds
import app.text.setUnderlinedText
import app.ui.helpers.ViewUtils

class BenefitsAppsAdapter(
    private val webViewListener: BenefitsLinkListener
) : ListAdapter<Benefits, BenefitsAppsAdapter.BenefitsViewHolder>(diffCallback) {

    companion object {
        /**
         * Rows count as the same entry when their ids are equal, and DiffUtil rebinds such a row
         * only when the whole Benefits value differs by ==.
         */
        private val diffCallback: DiffUtil.ItemCallback<Benefits> =
            object : DiffUtil.ItemCallback<Benefits>() {
                override fun areItemsTheSame(oldItem: Benefits, newItem: Benefits) =
                    oldItem.id.equals(newItem.id)

                override fun areContentsTheSame(oldItem: Benefits, newItem: Benefits) =
                    oldItem == newItem
            }
    }

    override fun onBindViewHolder(holder: BenefitsViewHolder, position: Int) {
        val currentItem = getItem(position)
        holder.bind(currentItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitsViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val itemBinding =
            LayoutInflater.from(parent.context).inflate(LayoutRes.item_benefits_family, parent, false)
        return BenefitsViewHolder(itemBinding, webViewListener)
    }

    class BenefitsViewHolder(
        private val itemBinding: View,
        private val webViewListener: BenefitsLinkListener
    ) : RecyclerView.ViewHolder(itemBinding) {

        private val imgIcon: ImageView = itemBinding.findViewById(ViewIds.img_icon_benefits)
        private val txtServiceName: TextView =
            itemBinding.findViewById(ViewIds.tv_benefits_item_family_service)
        private val txtDescription: TextView =
            itemBinding.findViewById(ViewIds.tv_benefits_item_family_description)
        private val txtSignUp: TextView =
            itemBinding.findViewById(ViewIds.tv_benefits_item_family_sign_up)

        /**
         * Icon used when an entry has no icon item with a url; it is built once per holder.
         */
        private val pathPhotoCdnFallback =
            EnvironmentUrls.onBackend("https://cdn.example/sites/default/files/catalogo/my/defaulticon.png")
        /**
         * Holds the icon URL of the entry being bound; loadIcon rewrites it on every bind before
         * bindIcon reads it.
         */
        private var pathPhotoCdnDefault = pathPhotoCdnFallback

        private fun onLandingPageClick(holder: BenefitsViewHolder, benefitsItem: BenefitsItem, view: View) {
            val url = benefitsItem.url
            val name = benefitsItem.name
            holder.openLandingPage(url, name)
        }

        fun bind(currentItem: Benefits) {
            txtServiceName.text = currentItem.name
            txtDescription.text = currentItem.description
            bindIcon(currentItem)
            bindSignUp(currentItem)
        }

        private fun bindSignUp(currentItem: Benefits) {
            // The sign-up link is shown only for the first entry of type url-landingpage. Without
            // such an entry, the link is hidden.
            findLandingPageItem(currentItem)?.let { landingPageItem ->
                txtSignUp.setVisibleOrGone(true)
                txtSignUp.setUnderlinedText(landingPageItem.name)
                // The listener is replaced on every bind, so a recycled row opens the link of its
                // current entry.
                txtSignUp.setOnClickListener{ onLandingPageClick(this, landingPageItem, it) }
            } ?: txtSignUp.setVisibleOrGone(false)
        }

        private fun findLandingPageItem(currentItem: Benefits): BenefitsItem? {
            return currentItem.items?.firstOrNull { it.type == "url-landingpage" }
        }

        private fun bindIcon(currentItem: Benefits) {
            loadIcon(currentItem)

            // Caching is off for both network and memory, so the icon is fetched again on each
            // bind, and the gray color shows until it arrives.
            Picasso.get()
                .load(pathPhotoCdnDefault)
                .networkPolicy(NetworkPolicy.NO_CACHE)
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .placeholder(ColorResources.gray)
                .into(imgIcon)
        }

        private fun loadIcon(currentItem: Benefits) {
            // Reset first because holders are recycled: without it, an entry with no icon would
            // keep the previous entry's icon.
            pathPhotoCdnDefault = pathPhotoCdnFallback
            // Every item is checked, so the last icon item with a non-null url wins: with items
            // [icon A, icon B] the row shows B, after ViewUtils.replaceResolution adapts its url
            // to the context.
            currentItem.items?.forEach {
                if (it.type.equals("icon")) {
                    it.url?.let { url ->
                        val resolution = ViewUtils.replaceResolution(url, itemBinding.context)
                        pathPhotoCdnDefault = resolution
                    }
                }
            }
        }

        fun openLandingPage(url: String?, name: String?) {
            Toast.makeText(
                itemBinding.context,
                itemBinding.context.getString(StringResourceIds.document_message_redirect_browser),
                Toast.LENGTH_SHORT
            ).show()
            // Called after the toast is shown; url and name reach the listener unchanged, even
            // when null.
            webViewListener.openLink(url, name)
        }
    }
}
