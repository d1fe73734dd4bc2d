package foundation

import app.domain.customer.CustomerCoreDomain
import app.session.CustomerSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** The customer session facade answers from the loaded customer domain, and blank without one. */
class CustomerSessionTest {
    @After
    fun clear() = CustomerSession.clearDomain()

    @Test
    fun answersFromTheLoadedDomain() {
        CustomerSession.setCoreDomain(
            CustomerCoreDomain(
                msisdn = "11987654321", document = "12345678900", planId = "P1", segmentId = "S1",
                planSubSegmentId = null, planSubType = "", planType = "CON", userName = "active",
                idProfileCore = "PROFILE", offerCodeCore = "Maria",
            )
        )
        assertEquals("(11) 98765-4321", CustomerSession.formatPhone())
        assertEquals("11", CustomerSession.getAccountType())
        assertEquals("Controle", CustomerSession.getPlanLabel())
        assertEquals("Maria", CustomerSession.getDisplayName())
        assertEquals("PROFILE", CustomerSession.getCustomerInfo().idProfile)
        assertFalse(CustomerSession.isFibraConsumer())
    }

    @Test
    fun blankWithoutADomainAndFibraCustomersUseTheProductCode() {
        assertEquals("", CustomerSession.getCustomerCode())
        CustomerSession.setCoreDomain(
            CustomerCoreDomain(
                msisdn = "21998761234", document = null, planId = "P2", segmentId = "S2",
                planSubSegmentId = null, planSubType = "", planType = "LIVE", userName = null,
                technicalId = "FIBRA-1",
            )
        )
        assertEquals("FIBRA-1", CustomerSession.getCustomerCode())
        assertEquals("all", CustomerSession.getAccountType())
    }
}
