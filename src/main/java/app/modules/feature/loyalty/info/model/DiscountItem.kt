package app.modules.feature.loyalty.info.model

/**
 * One loyalty contract as the loyalty screen lists it: description, start and end dates
 * (dd/MM/yyyy), the end as day and month (MM/dd), the fine value and the billing type (written
 * from its callers: LoyaltyInfoMapper, LoyaltyAdapter).
 */
data class DiscountItem(
    val title: String?,
    val date: String?,
    val validity: String?,
    val validityDayMonth: String?,
    val value: String?,
    val type: String?
)
