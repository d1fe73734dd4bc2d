/*
 * Holds a customer's line, plan and profile fields, and derives plan flags by comparing planType
 * with the codes in PlanType. Most flags match a single code, while the two segment flags also
 * read planSubSegmentId. The Core-suffixed vars default to empty strings and can be set after
 * construction.
 */
package app.domain.customer

data class CustomerCoreDomain(
    val msisdn: String,
    val document: String?,
    val planId: String,
    val segmentId: String,
    val planSubSegmentId: String?,
    val planSubType: String,
    val planType: String?,
    var id: String? = null,
    val userName: String?,
    var licenseDescription: String? = "",
    var idProfileCore: String = "",
    var segmentIdCore: String = "",
    var screenNameCore: String = "",
    var planCodeCore: String = "",
    var offerCodeCore: String = "",
    var themeDTO : String? = "",
    var technicalId: String? = "",
    var documentNumber: String? = ""
) {
    val isControle: Boolean
        get() = planType == PlanType.CONTROLE.code

    val isPospago: Boolean
        get() = planType == PlanType.POSPAGO.code

    val isPrepago: Boolean
        get() = planType == PlanType.PREPAGO.code

    /**
     * True whenever planSubSegmentId isn't "3", whatever the plan type. For example, planType
     * "EXP" with a null planSubSegmentId gives true, and "POS" with "3" gives false.
     */
    val isNotSegment3: Boolean
        get() = (planType == PlanType.EXPRESS.code && planSubSegmentId.isNullOrEmpty()) ||
                planSubSegmentId != "3"

    val isExpressSegment3: Boolean
        get() = planType == PlanType.EXPRESS.code && planSubSegmentId == "3"

    val isFamily: Boolean
        get() = planType == PlanType.FAMILY.code

    val isSmb: Boolean
        get() = planType == PlanType.SMB.code

    val isLive: Boolean
        get() = planType == PlanType.LIVE.code

    val isConv: Boolean
        get() = planType == PlanType.CONV.code

    val isFlex: Boolean
        get() = planType == PlanType.FLEX.code

}
