/*
 * Renders a benefits card whose content depends on a request status: a list of benefits on
 * success, a loading panel, or an error panel. The title and icon resource are fixed at
 * construction. bindStatus is the method that fills the views, while bind does nothing. Tapping
 * the error panel reports this holder to the item click listener through onClickError, and the
 * caller decides how to react.
 */
package app.offer.benefits.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.feedback.setVisibleOrGone
import app.injection.StatusRequest
import app.injection.StatusViewHolder
import com.valrobex.network.feature.offer.model.entity.benefits.data.model.Benefits
import com.lanlevio.module.shared.base.BaseRecyclerAdapter

class IncludedBenefitsHolder (
    itemView: View,
    itemClickListener: BaseRecyclerAdapter.OnItemClickListener?,
    private val title: String,
    private val drawable: Int
) : StatusViewHolder(itemView){

    /**
     * A new adapter is created on every successful bind, so this field is set only once
     * showBenefits has run.
     */
    private lateinit var itemsAdapter: BenefitsAdapter
    private val recyclerBenefits: RecyclerView = itemView.findViewById(R.id.rv_included_benefits_items_family)
    private val cardBenefits: ConstraintLayout = itemView.findViewById(R.id.card_plan_detail_benefits_items_family)
    private val errorLayout: RelativeLayout = itemView.findViewById(R.id.include_benefits_items_family_error_layout)
    private val loadingLayout: ConstraintLayout = itemView.findViewById(R.id.include_benefits_items_family_loading_layout)
    private val titleLayout: ConstraintLayout  = itemView.findViewById(R.id.cl_included_service_card_title)
    private val titleText: TextView = itemView.findViewById(R.id.tv_included_service_card_title)
    private val iconImage: ImageView = itemView.findViewById(R.id.ivIconFileItem)


    init {
        // With no listener, the error panel gets no click handler at all.
        itemClickListener?.let { mListener ->
            errorLayout.setOnClickListener { onErrorClick(mListener, this, it) }
        }
    }

    private fun onErrorClick(mListener: BaseRecyclerAdapter.OnItemClickListener?, holder: IncludedBenefitsHolder, view: View?) {
        mListener?.onClickError(holder)
    }


    override fun bind() {

    }

    fun bindStatus(list: List<Benefits>?, statusRequest: StatusRequest){
        titleText.text = title
        iconImage.setImageResource(drawable)
        // Any status other than SUCCESS or LOADING is handled the same way as ERROR.
        when(statusRequest){
            StatusRequest.SUCCESS -> {
                showBenefits(list)
            }
            StatusRequest.LOADING-> {
                showLoadingState()
            }
            StatusRequest.ERROR -> {
                showErrorState()
            }
            else ->{
                showErrorState()
            }
        }
    }

    private fun visibilityFor(list: List<Benefits>?): Int {
        // A null list and an empty list both give GONE.
        return if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun showBenefits(list: List<Benefits>?) {
        // Example: an empty list hides the card and the title, yet the recycler is still made
        // visible and gets an adapter with zero rows.
        cardBenefits.visibility = visibilityFor(list)
        titleLayout.visibility = visibilityFor(list)
        errorLayout.visibility = View.GONE
        loadingLayout.visibility = View.GONE
        recyclerBenefits.visibility = View.VISIBLE

        // A null list is accepted, since ListAdapter treats submitList(null) as an empty list.
        itemsAdapter = BenefitsAdapter()
        itemsAdapter.submitList(list)
        recyclerBenefits.layoutManager = LinearLayoutManager(recyclerBenefits.context)
        recyclerBenefits.adapter = itemsAdapter
    }

    private fun showErrorState() {
        // The error and loading states leave cardBenefits untouched, so it keeps the visibility
        // set by the last successful bind of this recycled holder.
        errorLayout.setVisibleOrGone(true)
        titleLayout.setVisibleOrGone(true)
        loadingLayout.setVisibleOrGone(false)
        recyclerBenefits.setVisibleOrGone(false)
    }

    private fun showLoadingState() {
        loadingLayout.setVisibleOrGone(true)
        titleLayout.setVisibleOrGone(true)
        errorLayout.setVisibleOrGone(false)
        recyclerBenefits.setVisibleOrGone(false)
    }
}
