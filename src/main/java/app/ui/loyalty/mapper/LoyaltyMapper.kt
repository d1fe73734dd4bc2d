/*
 * Turns a contracts response into loyalty items, one per contract and in the same order. Each item
 * copies the description, validity dates, penalty value and billing type. A null response or a
 * null contract list yields an empty list.
 */
package app.ui.loyalty.mapper

import app.core.main.ui.plan.loyalty.domain.model.LoyaltyItem
import com.lanlevio.module.data.model.loyalty.LoyaltyResponse

fun mapToLoyaltyList(response: LoyaltyResponse?): List<LoyaltyItem> {
    val domainItems = mutableListOf<LoyaltyItem>()

    response?.contracts?.forEach { contract ->
        domainItems.add(
            LoyaltyItem(
                title = contract.description,
                startDate = contract.validFor.startDateTime,
                endDate = contract.validFor.endDateTime,
                penalty = contract.trafficTicket.value,
                billingType = contract.billingType
            )
        )
    }

    return domainItems
}
