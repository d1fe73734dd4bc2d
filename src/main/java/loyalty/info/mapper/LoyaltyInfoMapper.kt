/*
 * Turns a loyalty response into discount items, one per contract, in order. A null response, or a
 * null or empty contract list, yields an empty list.
 */
package loyalty.info.mapper

import com.valrobex.data.entity.loyaltyinfo.LoyaltyInfoResponse
import app.permission2.DateUtils
import app.modules.feature.loyalty.info.model.DiscountItem

object LoyaltyInfoMapper {
    fun toDomain(response: LoyaltyInfoResponse?): List<DiscountItem> {
        val list = ArrayList<DiscountItem>()
        if (response != null) {
            val contracts = response.contracts
            // contracts can be null, so it is checked before the loop reads it.
            if (contracts != null && !contracts.isEmpty()) {
                for (contract in contracts) {
                    // Dates arrive as yyyy-MM-dd'T'HH:mm:ss. The start becomes dd/MM/yyyy, and the
                    // end is formatted twice: once as dd/MM/yyyy and once as a short MM/dd month
                    // and day.
                    list.add(
                        DiscountItem(
                            contract.description,
                            DateUtils.reformatDate(
                                contract.validFor.startDateTime,
                                "yyyy-MM-dd'T'HH:mm:ss",
                                "dd/MM/yyyy"
                            ),
                            DateUtils.reformatDate(
                                contract.validFor.endDateTime,
                                "yyyy-MM-dd'T'HH:mm:ss",
                                "dd/MM/yyyy"
                            ),
                            DateUtils.reformatDate(
                                contract.validFor.endDateTime,
                                "yyyy-MM-dd'T'HH:mm:ss",
                                "MM/dd"
                            ),
                            contract.trafficTicket.value,
                            contract.billingType
                        )
                    )
                }
            }
        }
        // A new list is returned even when nothing was added.
        return list
    }
}
