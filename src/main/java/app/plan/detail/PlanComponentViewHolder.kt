/*
 * Shows value-added services in a PlanComponent, with error and loading layouts handled through
 * StatusViewHolder. bind hands the three views to the base class. bindServices sets the header,
 * body and master flag, then builds the component. Tapping the error layout reports this holder to
 * the listener's onClickError.
 */
package app.plan.detail

import android.view.View
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.lanlevio.module.data.model.vas.ServiceVas
import com.lanlevio.module.shared.base.BaseRecyclerAdapter
import com.lanlevio.module.shared.util.uicomponent.customproduct.PlanComponent
import com.lanlevio.module.shared.util.uicomponent.customproduct.PlanComponent.PlanComponentObject

import app.injection.StatusRequest
import app.injection.StatusViewHolder
import app.resources2.StringResourceIds
import app.resources2.ViewIds

import java.util.ArrayList

class PlanComponentViewHolder(
    private val view: View,
    private val listener: BaseRecyclerAdapter.OnItemClickListener
) :
    StatusViewHolder(view) {

    private val planComponent = view.findViewById<PlanComponent>(ViewIds.plan_component)
    private val errorLayout = view.findViewById<RelativeLayout>(ViewIds.include_error_layout)
    private val loadingLayout = view.findViewById<ConstraintLayout>(ViewIds.include_loading_layout)

    init {
        errorLayout.setOnClickListener {
            onErrorClick(this, it)
        }
    }

    private fun onErrorClick(holder: PlanComponentViewHolder, view: View) {
        holder.listener.onClickError(holder)
    }

    override fun bind() {
        errorView = errorLayout
        loadingView = loadingLayout
        contentView = planComponent.getBody()
    }

    fun bindServices(vas: ServiceVas?, isMaster: Boolean, status: StatusRequest) {
        // The status is shown only while the body is empty, so once services are shown, later
        // status changes are not displayed here.
        if(planComponent.isBodyEmpty()) {
            showStatus(status)
        }
        planComponent.setHeader(
            view.context.getString(StringResourceIds.services_vas),
            null,
            getTooltip("profile-service-vas")
        )
        vas?.let {
            // The body is set only for a non-null vas; services must be an ArrayList of
            // PlanComponentObject, or the cast throws.
            planComponent.setBody(
                it.services as ArrayList<PlanComponentObject>,
                this.adapterPosition,
                listener)
        }
        planComponent.isMaster = isMaster
        planComponent.hideOnListEmpty(true)
            .build()
    }
}
