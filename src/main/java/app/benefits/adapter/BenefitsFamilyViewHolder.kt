/*
 * Shows a card of benefits of type APPS inside a nested RecyclerView, switching between list,
 * loading and error layouts. bindState selects the layout from the request status. On success, a
 * new BenefitsAppsAdapter and layout manager are installed and given the filtered list. Tapping
 * the error layout reports the holder to the click listener, when one is given.
 */
package app.benefits.adapter

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valrobex.network.feature.offer.model.entity.benefits.data.model.Benefits
import com.lanlevio.module.shared.base.BaseRecyclerAdapter

import app.feedback.setVisibleOrGone
import app.injection.StatusRequest
import app.injection.StatusViewHolder
import app.resources2.ViewIds

class BenefitsFamilyViewHolder(
    itemView: View,
    listener: BaseRecyclerAdapter.OnItemClickListener?,
    private val webViewListener: BenefitsLinkListener
) : StatusViewHolder(itemView) {

    companion object {

    }

    private val cardLayout: ConstraintLayout = itemView.findViewById(ViewIds.card_plan_detail_benefits_family)
    private val benefitsRecycler: RecyclerView = itemView.findViewById(ViewIds.rv_included_benefits_family)
    private val errorLayout: RelativeLayout = itemView.findViewById(ViewIds.include_benefits_family_error_layout)
    private val loadingLayout: ConstraintLayout = itemView.findViewById(ViewIds.include_benefits_family_loading_layout)
    private val titleView: TextView = itemView.findViewById(ViewIds.tv_included_service_card_title)

    private lateinit var appsAdapter: BenefitsAppsAdapter

    init {
        // Without a listener the error layout gets no click handler, so tapping it does nothing.
        listener?.let { l ->
            errorLayout.setOnClickListener { onErrorClick(l, this, it) }
        }
    }

    private fun onErrorClick(listener: BaseRecyclerAdapter.OnItemClickListener, holder: BenefitsFamilyViewHolder, v: View?) {
        listener.onClickError(holder)
    }

    /**
     * Content comes only through bindState.
     */
    override fun bind() {
        // Do nothing
    }

    fun bindState(benefits: MutableList<Benefits>?, status: StatusRequest) {
        // Any status other than SUCCESS or LOADING is shown as an error.
        when (status) {
            StatusRequest.SUCCESS -> showBenefits(benefits)
            StatusRequest.LOADING -> showLoading()
            StatusRequest.ERROR -> showError()
            else -> { showError() }
        }
    }

    private fun filterApps(benefits: MutableList<Benefits>): List<Benefits> {
        // The match is exact and case-sensitive, so an entry of type apps is dropped.
        return benefits.filter { it.type == "APPS" }
    }

    fun createAdapter() {
        // Must run before appsAdapter is used, as the field is lateinit; showBenefits calls it on
        // every success.
        appsAdapter = BenefitsAppsAdapter(webViewListener)
    }

    /**
     * Example: null or an empty list gives GONE, and a list with one entry gives VISIBLE.
     */
    private fun visibilityFor(condition: MutableList<Benefits>?) =
        if (condition.isNullOrEmpty()) View.GONE else View.VISIBLE

    private fun showBenefits(benefits: MutableList<Benefits>?) {
        // Card and title depend on the list as passed in, before it is filtered by type.
        cardLayout.visibility = visibilityFor(benefits)
        titleView.visibility = visibilityFor(benefits)

        benefitsRecycler.visibility = View.VISIBLE
        errorLayout.setVisibleOrGone(false)
        loadingLayout.setVisibleOrGone(false)
        createAdapter()
        // A null list is submitted as an empty one.
        appsAdapter.submitList(benefits?.let { filterApps(it) } ?: emptyList())
        benefitsRecycler.layoutManager = LinearLayoutManager(benefitsRecycler.context)
        benefitsRecycler.adapter = appsAdapter
    }

    private fun showError() {
        errorLayout.setVisibleOrGone(true)
        loadingLayout.setVisibleOrGone(false)

        benefitsRecycler.setVisibleOrGone(false)
        // Error and loading keep the title shown while the list is hidden.
        titleView.setVisibleOrGone(true)
    }

    private fun showLoading() {
        loadingLayout.setVisibleOrGone(true)
        errorLayout.setVisibleOrGone(false)

        benefitsRecycler.setVisibleOrGone(false)
        titleView.setVisibleOrGone(true)
    }
}
