/*
 * Resolves the price shown for an offer and answers free-trial status questions by comparing the
 * trial's status code with OfferStatus codes. resolveOfferPrice uses isFreeTrialEligible to choose
 * between the cached free-trial value and the product's own price.
 */
package app.offer.pricing

import com.valrobex.essential.cache.hawk.hub.configAppOffers.repository.ConfigAppOffersFreeTrialValueRepository
import com.valrobex.essential.cache.hawk.hub.configAppOffers.repository.ConfigAppRepository
import com.valrobex.network.feature.hub.home.model.domain.HubFreeTrial
import com.valrobex.network.feature.hub.home.model.domain.HubOfferProduct
import hub.home.offer.OfferStatus

fun HubOfferProduct.resolveOfferPrice(configAppRepository: ConfigAppRepository): Double? {
    return when {
        // For an eligible trial the cached free-trial value is divided by 100, so a stored 990
        // gives 9.9. A missing entry (the !! throws) or a failed conversion falls back to the
        // product price.
        this.price?.freeTrial != null &&
                this.price?.freeTrial?.isFreeTrialEligible() == true -> {
            return try {
                val offerFreeTrialValue = ConfigAppOffersFreeTrialValueRepository().get("ConfigAppOffersFreeTrialValueEntity")!!.value
                val castValue = offerFreeTrialValue.toDouble() / 100
                castValue
            } catch (e: Exception) {
                this.price?.value
            }
        }

        else -> {
            this.price?.value
        }
    }
}


/**
 * Eligible only when the status is NEVER_USED or PENDING_CANCELED and the eligibility flag is
 * exactly true; a null flag counts as not eligible.
 */
fun HubFreeTrial.isFreeTrialEligible(): Boolean? = try {
    (freeTrialStatus == OfferStatus.NEVER_USED.code ||
            freeTrialStatus == OfferStatus.PENDING_CANCELED.code) &&
            (eligibleFreeTrial == true)
} catch (e: Exception) {
    false
}


fun HubFreeTrial.isFreeTrialCanceled(): Boolean? = try {
    freeTrialStatus == OfferStatus.CANCELED.code
} catch (e: Exception) {
    false
}

fun HubFreeTrial.isFreeTrialConsumed(): Boolean? = try {
    freeTrialStatus == OfferStatus.CONSUMED.code
} catch (e: Exception) {
    false
}

fun HubFreeTrial.isFreeTrialPendingCanceled(): Boolean? = try {
    val canceled = freeTrialStatus == OfferStatus.PENDING_CANCELED.code
    eligibleFreeTrial == true && canceled
} catch (e: Exception) {
    false
}

/**
 * Gives the price prefix only for a never-used trial, otherwise an empty string.
 */
fun HubOfferProduct.getNeverUsedPrefix(): String {
    val prefixValue =
        if (this.price?.freeTrial?.freeTrialStatus == OfferStatus.NEVER_USED.code) {
            this.price?.prefix.toString()
        } else {
            ""
        }
    return prefixValue
}
