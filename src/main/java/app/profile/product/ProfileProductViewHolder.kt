/*
 * Shows a profile's additional products in a PlanComponent, with error and loading layouts handled
 * through StatusViewHolder. bindProducts shows the status and picks the header from the profile
 * type and master flag. It then fills the body from the products and builds either the error
 * layout or the normal component. Tapping the error layout reports this holder to the listener's
 * onClickError.
 */
package app.profile.product

import android.view.View
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.lanlevio.module.data.model.product.BaseProduct
import com.lanlevio.module.shared.base.BaseRecyclerAdapter
import com.lanlevio.module.shared.profile.ProfileManagerFamily
import com.lanlevio.module.shared.util.uicomponent.customproduct.PlanComponent
import com.lanlevio.module.shared.util.uicomponent.customproduct.PlanComponent.PlanComponentObject

import app.injection.StatusRequest
import app.injection.StatusViewHolder
import app.resources2.StringResourceIds
import app.resources2.ViewIds

import java.util.ArrayList

class ProfileProductViewHolder(
    private val view: View,
    private val listener: BaseRecyclerAdapter.OnItemClickListener
) : StatusViewHolder(view) {

    private val planComponent = view.findViewById<PlanComponent>(ViewIds.plan_component)
    private val errorLayout = view.findViewById<RelativeLayout>(ViewIds.include_error_layout)
    private val loadingLayout = view.findViewById<ConstraintLayout>(ViewIds.include_loading_layout)

    init {
        errorLayout.setOnClickListener {
            onErrorClick(this, it)
        }
    }

    private fun onErrorClick(holder: ProfileProductViewHolder, view: View) {
        holder.listener.onClickError(holder)
    }

    /**
     * Gives the base class the body, loading and error views.
     */
    override fun bind() {
        contentView = planComponent.getBody()
        loadingView = loadingLayout
        errorView = errorLayout
    }

    fun bindProducts(
        baseProductList: List<BaseProduct>,
        isMaster: Boolean,
        statusRequest: StatusRequest
    ) {
        // The status is shown on every call, whatever the body already holds.
        showStatus(statusRequest)
        // Family is checked first, so it wins when both flags are true; when neither is set, the
        // header is left unchanged.
        when {
            ProfileManagerFamily.isFamily -> {
                // Family profiles get the tooltip only after a successful request.
                if (statusRequest == StatusRequest.SUCCESS) {
                    planComponent.setHeader(
                        view.context.getString(StringResourceIds.dependent_member_detail_product_title),
                        getTooltip(
                            "profile-aditional-services"
                        )
                    )
                } else {
                    planComponent.setHeader(
                        view.context.getString(
                            StringResourceIds.dependent_member_detail_product_title
                        )
                    )
                }
            }
            ProfileManagerFamily.isSMB -> {
                // SMB profiles always get the tooltip; the title depends on whether the user is
                // the master.
                if (isMaster) {
                    planComponent.setHeader(
                        view.context.getString(StringResourceIds.adm_detail_product_title),
                        getTooltip(
                            "profile-aditional-services"
                        )
                    )
                } else {
                    planComponent.setHeader(
                        view.context.getString(StringResourceIds.user_detail_product_title),
                        getTooltip(
                            "profile-aditional-services"
                        )
                    )
                }
            }
        }
        // An empty list leaves the body as it was; each product must be a PlanComponentObject, or
        // the cast throws.
        if (baseProductList.isNotEmpty()) {
            val list: ArrayList<PlanComponentObject> = arrayListOf()
            for (item in baseProductList) {
                list.add(item as PlanComponentObject)
            }
            planComponent.setBody(list, this.adapterPosition, listener)
        }

        planComponent.isMaster = isMaster

        // Any status other than SUCCESS builds the error layout instead of the component.
        if (statusRequest != StatusRequest.SUCCESS) {
            planComponent.buildErrorLayout()
        } else {
            planComponent.build()
        }
    }
}
