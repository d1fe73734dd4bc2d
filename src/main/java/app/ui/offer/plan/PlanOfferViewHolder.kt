/*
 * Binds the plan offers card. bind hands the base class the error, loading and content views.
 * bindOffers sets the header, fills the plan component with promotions and builds it. Status is
 * applied only while the component has no body. Tapping the error layout reports this holder to
 * the click listener.
 */
package app.ui.offer.plan

import android.view.View
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources2.StringResourceIds
import app.resources2.ViewIds
import app.injection.StatusRequest
import app.injection.StatusViewHolder
import com.lanlevio.module.data.model.offercard.OfferCardData
import com.lanlevio.module.shared.base.BaseRecyclerAdapter
import com.lanlevio.module.shared.util.uicomponent.customproduct.PlanComponent
import java.util.Locale

class PlanOfferViewHolder(
    private val rootView: View,
    private val listener: BaseRecyclerAdapter.OnItemClickListener
) : StatusViewHolder(rootView) {

    override fun bind() {
        errorView = errorLayout
        loadingView = loadingLayout
        contentView = planComponent
    }

    private val planComponent: PlanComponent = rootView.findViewById(ViewIds.plan_component)
    private val errorLayout: RelativeLayout = rootView.findViewById(ViewIds.include_error_layout)
    private val loadingLayout: ConstraintLayout = rootView.findViewById(ViewIds.include_loading_layout)

    /**
     * This block must come after the view properties above, because Kotlin runs initializers in
     * declaration order. If it were placed earlier, errorLayout would not yet be assigned.
     */
    init {
        errorLayout.setOnClickListener { onErrorClick(it) }
    }

    fun onErrorClick(view: View) {
        listener.onClickError(this)
    }

    fun bindOffers(data: OfferCardData?, requestStatus: StatusRequest) {

        if (planComponent.isBodyEmpty()) {
            showStatus(requestStatus)
        }

        // The header is upper-cased with the device's default locale on every bind.
        planComponent.setHeader(rootView.context.getString(StringResourceIds.card_plan_offers_title).uppercase(Locale.getDefault()), null, null)

        data?.let { offerData ->
            val data = offerData.promotions as ArrayList<PlanComponent.PlanComponentObject>
            planComponent.setBody(data, adapterPosition, listener)
        }

        planComponent
            .hideOnListEmpty(true)
            .build()
    }
}
