/*
 * Reports a dependent member's new value, the updated master member, and any overflow.
 */
package usage.callback

import com.valrobex.network.feature.manageusagelimit.model.Member

interface ConsumptionChangeListener {
    fun onConsumptionChanged(value: Int, item: Member, masterMember: Member, overflow: Boolean)
}
