/*
 * Fills the display fields of each loan offering in a response with formatted currency strings,
 * including the balance plus fee total.
 */
package com.valrobex.network.feature.velrara.model.mapper

import app.text.formatBrazilCurrency
import com.valrobex.network.feature.velrara.model.entity.Offering
import com.valrobex.network.feature.velrara.model.entity.VelraRaResponse

object VelraRaMapper {

    /**
     * Parses both strings as Double and adds them; for example, "100.50" and "4.50" give 105.0,
     * and a non-numeric string throws NumberFormatException.
     */
    private fun sumValue(balance : String, fee : String) : Double{
        return balance.toDouble() + fee.toDouble()
    }

    /**
     * Mutates the offerings in place and returns the same response object.
     */
    fun formatCurrency(velraRaResponse: VelraRaResponse): VelraRaResponse {
        for (offering: Offering in velraRaResponse.loan.offering) {
            offering.formattedBalanceAmount = offering.balanceAmount.toDouble().formatBrazilCurrency(true)
            offering.formattedFeeAmount = offering.feeAmount.toDouble().formatBrazilCurrency(true)
            offering.totalAmount = sumValue(offering.balanceAmount, offering.feeAmount).formatBrazilCurrency(
                    true
            )
        }
        return velraRaResponse
    }
}
