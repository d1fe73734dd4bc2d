package recharge

import app.start.SignedIn
import app.auth.session.AccessControlHolder
import app.auth.session.AccessControlObject
import app.backend.BackendServer
import com.google.gson.JsonParser
import com.valrobex.network.feature.manageusagelimit.model.RequestUpdateConsumption
import com.valrobex.network.feature.manageusagelimit.model.UsageConsumptionBucket
import com.valrobex.network.feature.manageusagelimit.provider.providerUsageConsumption
import com.valrobex.network.feature.manageusagelimit.repository.UsageConsumptionRepositoryImpl
import com.valrobex.network.feature.manageusagelimit.usecase.pathupdatedataconsumption.UpdateDataConsumptionUseCaseImpl
import com.valrobex.network.feature.manageusagelimit.usecase.usegeconsumptionusecase.UsageConsumptionUseCaseImpl
import com.valrobex.network.service.ServiceConnector
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

/** Usage limits: the family line's shared data from the backend, and a new share saved through the same layers. */
@RunWith(RobolectricTestRunner::class)
class UsageLimitSharingTest {

    private lateinit var server: BackendServer
    private lateinit var token: String
    private val repository by lazy { UsageConsumptionRepositoryImpl(providerUsageConsumption(ServiceConnector())) }

    @Before
    fun start() {
        server = BackendServer.start(0)
        System.setProperty("backend.url", server.baseUrl)
        token = signIn("11987654321", "9630")
        AccessControlHolder.setAccessControl(AccessControlObject(null, token, "", ""))
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("backend.url")
    }

    private fun signIn(login: String, password: String): String = SignedIn.accessToken(server, login, password)

    private fun bucket(): UsageConsumptionBucket = runBlocking {
        UsageConsumptionUseCaseImpl(repository).getUsageConsumption("11987654321", "Bearer $token")!!.toBucketList().single()
    }

    @Test
    fun sharedPlanDataShowsTheMasterFirstWithWhatTheDependentsLeave() {
        val bucket = bucket()

        assertEquals("8 GB", bucket.getBucketLimit())
        assertEquals(listOf("Ana", "Pedro"), bucket.memberList.map { it.nickname })
        assertEquals(listOf(5.0, 3.0), bucket.memberList.map { it.sharedValue })
        assertEquals(1.0, bucket.memberList[1].usedValue, 0.0)
        assertEquals(5, bucket.getBucketRemainingValue())
    }

    @Test
    fun savedShareGoesToTheDependentAndMoreThanThePlanIsRefused() = runBlocking {
        val update = UpdateDataConsumptionUseCaseImpl(repository)
        val pedro = bucket().memberList[1].apply { sharedValue = 6.0 }

        val protocol = update("11987654321", RequestUpdateConsumption(usageConsumption = listOf(pedro.toRequestUsageConsumption())))

        assertNotNull(protocol.protocol)
        assertEquals(listOf(2.0, 6.0), bucket().memberList.map { it.sharedValue })

        pedro.sharedValue = 9.0
        try {
            update("11987654321", RequestUpdateConsumption(usageConsumption = listOf(pedro.toRequestUsageConsumption())))
            fail("a share over the plan's data was saved")
        } catch (e: HttpException) {
            assertEquals(400, e.code())
        }
        assertEquals(listOf(2.0, 6.0), bucket().memberList.map { it.sharedValue })
    }

    @Test
    fun withAnExpiredSessionNoUsageIsGiven() = runBlocking {
        AccessControlHolder.setAccessControl(AccessControlObject(null, "expired", "", ""))
        assertNull(UsageConsumptionUseCaseImpl(repository).getUsageConsumption("11987654321", "Bearer none"))
    }
}
