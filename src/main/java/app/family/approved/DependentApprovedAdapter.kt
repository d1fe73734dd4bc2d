/*
 * Shows one row per usage-consumption entry with the dependent's nickname or masked phone id, the
 * remaining data quantity and a coloured dot, plus a status message when the entry matches a
 * separately supplied member list. Rows come from the base class's recyclerList, and each holder
 * gets its row and the member list. That list is read at bind time, so setting it later affects
 * only rows bound afterwards. Clicks report the holder's position to the listener given at
 * creation.
 */
package app.family.approved

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import app.resources2.DrawableIds
import app.resources2.LayoutRes
import app.resources2.StringResourceIds
import app.resources2.ViewIds
import com.lanlevio.module.data.model.customer.ActivationStatus
import com.lanlevio.module.data.model.customer.CustomerGroupMember
import com.lanlevio.module.data.model.customer.UsageConsumptionObject
import com.lanlevio.module.shared.base.BaseRecyclerAdapter
import com.lanlevio.module.shared.util.StringUtil
import com.lanlevio.module.shared.util.uicomponent.customprogress.ConsumptionSeekBar
import java.math.BigDecimal
import java.math.RoundingMode

class DependentApprovedAdapter : BaseRecyclerAdapter<UsageConsumptionObject>() {

    /**
     * Null until setDependentMembers runs; while it is null no row shows a status message.
     */
    private var dependentMembers: List<CustomerGroupMember>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DependentApprovedViewHolder {
        return DependentApprovedViewHolder(
            LayoutInflater.from(parent.context).inflate(
                LayoutRes.item_dependent_approved,
                parent,
                false), listener)
    }

    fun setDependentMembers(customerGroupMemberList: List<CustomerGroupMember>) {
        this.dependentMembers = customerGroupMemberList
    }

    override fun getItemCount(): Int {
        return recyclerList.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as DependentApprovedViewHolder).bind(recyclerList[position], dependentMembers)
    }

    class DependentApprovedViewHolder(val rootView: View, private val itemClickListener: OnItemClickListener?) : RecyclerView.ViewHolder(rootView) {

        var numberText: TextView = rootView.findViewById(ViewIds.tv_number)
        var dataUsageLimitText: TextView = rootView.findViewById(ViewIds.tv_data_usage_limit_quantity)
        var viewArea: View = rootView.findViewById(ViewIds.view_area)
        var removeMessageText = rootView.findViewById<TextView>(ViewIds.tv_remove_dependent_processing_message)

        fun bind(usageConsumptionObject: UsageConsumptionObject, dependentGroups: List<CustomerGroupMember>?) {

            val nickNameText: String? = usageConsumptionObject.customer.nickname

            if (!nickNameText.isNullOrBlank()) {
                numberText.text = usageConsumptionObject.customer.nickname
            } else {
                numberText.text = StringUtil.addInternationalPhoneMask(usageConsumptionObject.customer.id)
            }
            // The balance is rebuilt as a BigDecimal from its text and cut to one decimal with
            // FLOOR, so it is never rounded up. Then every dot in the whole formatted string,
            // template included, becomes a comma: a balance of 2.37 gives "2.3", shown as "2,3".
            // The !! throws if bucketData() returns null.
            dataUsageLimitText.text = String.format(rootView.context.getString(StringResourceIds.quantity_gb_formatted),
                    BigDecimal(usageConsumptionObject.bucketData()!!.bucketBalance().originalValue.toString()).setScale(1, RoundingMode.FLOOR).toString()).replace(".", ",")
            viewArea.setOnClickListener { handleItemClick(it) }

            var drawable: Drawable?
            removeMessageText.visibility = View.GONE
            dependentGroups?.let {
                // Every member whose id equals the row's customer id is applied in order, so with
                // duplicates the last match decides. ATIVO hides the message again,
                // PENDENTE_REMOCAO shows the removal text, and any other status shows the waiting
                // text.
                for (member in dependentGroups) {
                    if (usageConsumptionObject.customer.id == member.id) {
                        removeMessageText.visibility = View.VISIBLE
                        when (ActivationStatus.get(member.memberActivationStatus)) {
                            ActivationStatus.PENDENTE_REMOCAO -> {
                                removeMessageText.text = itemView.context.getText(StringResourceIds.remove_dependent_processing_message)
                            }
                            ActivationStatus.ATIVO -> removeMessageText.visibility = View.GONE
                            else -> removeMessageText.text = itemView.context.getText(StringResourceIds.waiting_dependent_processing_message)
                        }
                    }
                }
            }

            drawable = ContextCompat.getDrawable(rootView.context, DrawableIds.circle_dependent)
            // The colour comes from one slot past the row's position, so row 0 uses entry 1 of
            // ConsumptionSeekBar.colorList.
            val color = ConsumptionSeekBar.colorList[adapterPosition + 1]
            if (drawable != null) {
                // Before Lollipop the colour is applied as an SRC colour filter; later versions
                // tint through DrawableCompat.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    drawable.setColorFilter(ContextCompat.getColor(rootView.context, color), PorterDuff.Mode.SRC)
                } else {
                    DrawableCompat.setTint(drawable, ContextCompat.getColor(rootView.context, color))
                }
                // When the drawable can't be loaded, the icon from an earlier bind stays.
                numberText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            }
        }

        private fun handleItemClick(view: View) {
            itemClickListener?.onItemClick(this, adapterPosition)
        }

    }
}
