package app.core.main.ui.plan.loyalty.domain.model

/** One loyalty contract as the plan screen lists it (built by app.ui.loyalty.mapper.mapToLoyaltyList). */
data class LoyaltyItem(
    val title: String?,
    val startDate: String?,
    val endDate: String?,
    val penalty: String?,
    val billingType: String?
)
