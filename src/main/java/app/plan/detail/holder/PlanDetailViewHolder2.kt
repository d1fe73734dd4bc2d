/*
 * Binds the change-plan button of a plan detail row. A tap logs two analytics events and then
 * forwards the click to the adapter's listener.
 */
package app.plan.detail.holder

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.analytics.ga.AnalyticsManager
import com.lanlevio.module.data.model.plan.PlanDetail
import com.lanlevio.module.shared.base.BaseRecyclerAdapter

class PlanDetailViewHolder2(
    view: View, private val onClickListener: BaseRecyclerAdapter.OnItemClickListener
) : RecyclerView.ViewHolder(view) {

    private var planDetail: PlanDetail? = null
    private val changePlanButton: Button = view.findViewById(R.id.bt_change_plan)

    fun bind(planDetail: PlanDetail?) {
        this.planDetail = planDetail

        // The click listener is set on every bind, replacing the one left by the previous item in
        // this recycled holder.
        changePlanButton.setOnClickListener { changePlan() }
    }

    fun changePlan() {
        AnalyticsManager.init(itemView.context).logFirebaseEvent(
                "Disparos",
                "Meu-Pefil:Quero-Mudar-Meu-Plano",
                "quero_mudar_meu_plano"
        )
        AnalyticsManager.init(itemView.context).sendLabeledEvent(
            "AppSampleTelecom-{SEGMENT}-meu-perfil",
            "{SEGMENT}-Meu-Plano",
            "{SEGMENT}-Quero-Mudar-Meu-Plano"
        )
        // adapterPosition is RecyclerView.NO_POSITION (-1) if the holder is no longer bound to a
        // position when the button is tapped.
        this.onClickListener.onItemClick(this, adapterPosition, null)
    }
}
