package home

import app.plugin.eligibility.PluginEligibilityMapper
import com.accenture.meutim.model.promotionseligible.Promotions
import com.valrobex.network.feature.offer.model.entity.Group
import com.valrobex.network.feature.offer.model.entity.Offer
import com.valrobex.network.feature.offer.model.entity.OfferResponse
import com.valrobex.network.feature.offer.model.entity.PaymentMethod
import com.valrobex.network.feature.offer.model.entity.Price
import com.valrobex.network.feature.offer.model.entity.Recurrence
import com.valrobex.network.feature.offer.model.entity.Validity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The plug-in offers reply becomes the packages and the home's offer rows (PluginOfferManager, HomePresenter). */
@RunWith(RobolectricTestRunner::class)
class PluginEligibilityMapperTest {

    @Test
    fun offersReplyBecomesPackagesAndPluginPromotions() {
        val offer = Offer("rehiring", 77, "cat", "CC1", "ok", "5GB extra", Group("g"), "off-1", "Pacote 5GB",
            listOf(PaymentMethod("pm1", "Recarga")), listOf(Price(listOf(Recurrence("m", "1", "mensal")),
                listOf(Validity("dias", "30", "30")), 9.9)), "seg", 1, "sub", "5GB")
        val domain = PluginEligibilityMapper.toPluginEligibility(OfferResponse("2024-01-01", listOf(offer), "q9"))!!

        val pack = domain.packages.single()
        assertEquals("77", pack.commercialCode)
        assertEquals("q9", pack.quoteId)
        assertEquals("2024-01-01", pack.quoteLastUpdate)
        assertEquals(true, pack.isRecurring())
        assertEquals(true, pack.isRehiring())

        val promotion = PluginEligibilityMapper.toPromotions(domain.packages).single()
        assertEquals("off-1", promotion.promotionId)
        assertEquals("Pacote 5GB", promotion.description)
        assertEquals("9.90", promotion.montlyFee)
        assertEquals(Promotions.PRODUCT_PLUGIN, promotion.type)
    }
}
