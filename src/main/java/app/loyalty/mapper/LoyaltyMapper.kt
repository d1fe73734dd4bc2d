/*
 * Turns a loyalty response into display offers: one BonusLoyaltyItem per summary, filled from the
 * summary's fields and from GamificationConfig labels and URLs. The offers land in the shared
 * items list of this singleton, not in the return value, so callers read items after the call.
 */
package app.loyalty.mapper

import app.loyalty.model.BonusLoyaltyItem
import g.t.h.x.c.LoyaltyResponse2
import app.payment.remoteconfig.GamificationConfig

object LoyaltyMapper {

    /**
     * Placeholder constructor arguments; each is overwritten after construction except
     * footerDescription.
     */
    private val knowMore: String = ""
    private val buttonKnowMore: String = ""
    private var title: String = ""
    private var text: Number = 0
    private var imageUrl: String = ""
    private var headerDescription: String = ""
    private var footerDescription: String = ""
    private var value: Number = 0
    private var progressValue: Number = 0
    private val progressCompletedValue: Number = 0
    private val validationFlag: Boolean = true
    var items = ArrayList<BonusLoyaltyItem>()

    fun mapLoyaltyResponse(loyaltyResponse: LoyaltyResponse2): List<LoyaltyResponse2> {

        // Cleared on every call, so null or empty summaries leave no offers of a previous call.
        items.clear()
        if (!loyaltyResponse.summaries.isNullOrEmpty()) {
            loyaltyResponse.summaries.forEach { item ->

                val offer = BonusLoyaltyItem(title, text, imageUrl, headerDescription, footerDescription, value, progressValue,
                        progressCompletedValue, knowMore, buttonKnowMore, validationFlag)

                offer.title = item.accumulatedName
                // A null requiredAmount becomes 0.
                offer.text = item.requiredAmount ?: 0
                offer.progressValue = item.threshold
                offer.progressCompletedValue = item.accumulatedAmount
                // A false flag selects label 1, a true flag label 2.
                offer.headerDescription = if (!item.validationFlag) {
                    GamificationConfig.getAlertLabel1()
                } else {
                    GamificationConfig.getAlertLabel2()
                }
                // For example, repository "cdn" and accumulatedId 7 give "cdn/gamefication_7.png".
                offer.imageUrl = "${GamificationConfig.getRepositoryName()}/gamefication_${item.accumulatedId}.png"
                offer.value = item.threshold
                offer.knowMore = GamificationConfig.getAlertUrl()
                offer.buttonKnowMore = GamificationConfig.getUrlDescription()
                offer.validationFlag = item.validationFlag
                items.add(offer)
            }
        }
        // The input comes back unchanged in a one-element list; the mapped offers are reachable
        // only through items.
        return listOf(loyaltyResponse)
    }
}
