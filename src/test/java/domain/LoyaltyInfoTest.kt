package domain

import com.google.gson.Gson
import com.valrobex.data.entity.loyaltyinfo.LoyaltyInfoResponse
import loyalty.info.repository.LoyaltyInfoToDomainFunction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The loyalty answer as the service sends it, mapped to the items of the loyalty list. */
class LoyaltyInfoTest {

    @Test
    fun eachContractBecomesAnItemWithItsDatesReformatted() {
        val json = """{"contracts":[{"billingType":"Multa","description":"Fidelidade 12 meses",
            "trafficTicket":{"units":"BRL","value":"150,00"},
            "validFor":{"startDateTime":"2026-01-05T10:00:00","endDateTime":"2027-01-05T10:00:00","months":"12"}}]}"""
        val items = LoyaltyInfoToDomainFunction(Gson().fromJson(json, LoyaltyInfoResponse::class.java))

        assertEquals(1, items.size)
        val item = items[0]
        assertEquals("Fidelidade 12 meses", item.title)
        assertEquals("05/01/2026", item.date)
        assertEquals("05/01/2027", item.validity)
        assertEquals("01/05", item.validityDayMonth)
        assertEquals("150,00", item.value)
        assertEquals("Multa", item.type)
    }

    @Test
    fun anAnswerWithoutContractsGivesNoItems() {
        assertTrue(LoyaltyInfoToDomainFunction(Gson().fromJson("{}", LoyaltyInfoResponse::class.java)).isEmpty())
        assertTrue(LoyaltyInfoToDomainFunction(Gson().fromJson("""{"contracts":[]}""", LoyaltyInfoResponse::class.java)).isEmpty())
    }
}
