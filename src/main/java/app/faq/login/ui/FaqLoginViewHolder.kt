/*
 * Shows one list entry as a name and a Glide-loaded icon, and reports each tap first to
 * HelpTracker and then to the callback from the adapter. The adapter builds holders through create
 * and calls bind whenever a row is reused for another entry.
 */
package app.faq.login.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.ui.nonloggedin.binding.FaqLoginItemBinding
import app.faq.login.domain.FaqLoginItemsDomain
import help.tracking.HelpTracker
import app.ui.helpers.ViewUtils

import com.bumptech.glide.Glide

class FaqLoginViewHolder(
    itemBinding: FaqLoginItemBinding,
    private val itemClick: (FaqLoginItemsDomain) -> Unit
) : RecyclerView.ViewHolder(itemBinding.root) {

    companion object {
        fun create(parent: ViewGroup, itemClick: (FaqLoginItemsDomain) -> Unit): FaqLoginViewHolder {
            // attachToRoot is false because RecyclerView adds the item view to the parent itself.
            val binding = FaqLoginItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            return FaqLoginViewHolder(binding, itemClick)
        }
    }

    private val contextHelper = HelpTracker(itemBinding.root.context)
    private val nameView = itemBinding.name
    private val iconView = itemBinding.icon

    private fun onItemClicked(faqLogin: FaqLoginItemsDomain, view: View) {
        // Tracking runs before the caller's callback and records the entry's name with
        // trackHelpAction.
        contextHelper.trackHelpAction(faqLogin.name)
        itemClick(faqLogin)
    }

    /**
     * The click listener is replaced on every bind, so a recycled holder reports the entry it now
     * shows, not an earlier one.
     */
    fun bind(faqLogin: FaqLoginItemsDomain) = with(itemView) {
        nameView.text = faqLogin.name
        // The icon string passes through ViewUtils.replaceResolution with the view's context
        // before Glide loads it.
        Glide.with(this)
            .load(ViewUtils.replaceResolution(faqLogin.icon, context))
            .into(iconView)
        setOnClickListener {
            onItemClicked(faqLogin, it)
        }


    }
}
