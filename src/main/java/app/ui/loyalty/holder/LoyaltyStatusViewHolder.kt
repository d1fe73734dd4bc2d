/*
 * Drives one card that lists loyalty contracts according to a request status. bindLoyalties
 * switches among loading, list, hidden and error states by toggling four views. A successful
 * non-empty result builds a fresh LoyaltyAdapter for the inner list. The error state arms a retry
 * click that shows the loading view and calls the supplied callback.
 */
package app.ui.loyalty.holder

import android.view.View
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources2.ViewIds
import app.injection.StatusRequest
import app.injection.StatusViewHolder
import app.core.main.ui.plan.loyalty.domain.model.LoyaltyItem
import app.ui.loyalty.adapter.LoyaltyAdapter

class LoyaltyStatusViewHolder(
    itemView: View,
    val onItemClickListener : () -> Unit
) : StatusViewHolder(itemView) {

    /**
     * Left empty, because the card is filled only through bindLoyalties.
     */
    override fun bind() {}

    private val planLayout: ConstraintLayout = itemView.findViewById(ViewIds.constraint_plan_loyalty)
    private val loyaltyRecycler: RecyclerView = itemView.findViewById(ViewIds.recycler_card_plan_loyalty)
    private val errorLayout: RelativeLayout = itemView.findViewById(ViewIds.include_error_loyalty)
    private val loadingLayout: ConstraintLayout = itemView.findViewById(ViewIds.include_loading_loyalty)

    fun bindLoyalties(data : List<LoyaltyItem>?, status: StatusRequest) {
        when (status) {
            StatusRequest.LOADING -> showLoading()
            // A success with null data changes nothing, so the views keep whatever state the
            // previous call left.
            StatusRequest.SUCCESS -> data?.let {
                if (it.isNotEmpty()) {
                    showItems(it)
                } else {
                    hidePlan()
                }
            }
            StatusRequest.EMPTY -> hidePlan()
            else -> showError()
        }
    }

    fun showItems(items: List<LoyaltyItem>) {
        planLayout.visibility = View.VISIBLE
        loyaltyRecycler.visibility = View.VISIBLE
        loadingLayout.visibility = View.GONE
        errorLayout.visibility = View.GONE

        loyaltyRecycler.adapter = LoyaltyAdapter(items)
        loyaltyRecycler.layoutManager = LinearLayoutManager(loyaltyRecycler.context)
    }

    fun showLoading() {
        loadingLayout.visibility = View.VISIBLE
        errorLayout.visibility = View.GONE
        loyaltyRecycler.visibility = View.GONE
    }

    fun showError() {
        errorLayout.visibility = View.VISIBLE
        loadingLayout.visibility = View.GONE
        loyaltyRecycler.visibility = View.GONE
        clickRefresh()
    }

    /**
     * Only the outer layout is hidden here. showLoading and showError never make it visible again,
     * so only showItems restores it.
     */
    fun hidePlan() {
        planLayout.visibility = View.GONE
    }

    fun clickRefresh() {
        // Setting the listener again on each error replaces the previous one rather than adding
        // another.
        errorLayout.setOnClickListener { onRetryClick(it) }
    }

    private fun onRetryClick(view: View) {
        loadingLayout.visibility = View.VISIBLE
        onItemClickListener.invoke()
    }
}
