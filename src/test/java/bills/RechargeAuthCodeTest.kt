package bills

import app.start.SignedIn
import org.robolectric.RuntimeEnvironment
import app.auth.session.AccessControlHolder
import app.auth.session.AccessControlObject
import app.backend.BackendServer
import app.domain.customer.CustomerCoreDomain
import app.m4u.recharge.repository.RenlaTraRechargeRepositoryImpl
import app.selvilor.RenlaTraRepository
import app.session.CustomerSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

/**
 * Recharge through the card partner (the pay-now screen's m4u option): the line's authorization
 * code comes from the partner under the signed-in session; another customer's line is refused.
 */
@RunWith(RobolectricTestRunner::class)
class RechargeAuthCodeTest {

    private lateinit var server: BackendServer
    private val msisdn = "11987654321"

    @Before
    fun start() {
        server = BackendServer.start(0)
        System.setProperty("backend.url", server.baseUrl)
        AccessControlHolder.setAccessControl(AccessControlObject(null, signIn(), "", ""))
        CustomerSession.setCoreDomain(CustomerCoreDomain(msisdn, "39053344705", "CONTROLE_8GB", "1", null, "", "CONTROLE", userName = null))
    }

    @After
    fun stop() {
        System.clearProperty("backend.url")
        server.stop()
    }

    private fun signIn(): String = SignedIn.accessToken(server, msisdn, "9630")

    private fun repository() = RenlaTraRechargeRepositoryImpl(RenlaTraRepository(RuntimeEnvironment.getApplication()))

    @Test
    fun ownLineGetsAnAuthorizationCode() {
        val response = repository().getRechargePayment(msisdn).blockingFirst()
        assertTrue(response.authCode.isNotEmpty())
    }

    @Test
    fun anotherCustomersLineIsRefused() {
        val error = runCatching { repository().getRechargePayment("21998761234").blockingFirst() }.exceptionOrNull()
        assertEquals(403, (error as HttpException).code())
    }
}
