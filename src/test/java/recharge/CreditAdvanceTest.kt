package recharge

import app.start.SignedIn
import android.os.Looper
import androidx.lifecycle.LiveData
import app.auth.session.AccessControlHolder
import app.auth.session.AccessControlObject
import app.backend.BackendServer
import app.core.util.Resource2
import app.velrara.VelraRaRepository
import app.velrara.presentation.viewmodel.VelraRaViewModel
import com.google.gson.JsonParser
import com.valrobex.network.feature.velrara.model.entity.VelraRaResponse
import com.valrobex.network.service.ServiceConnector
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException

/** Credit advance: the prepaid line takes an offered advance through the view model, and its balance rises by it. */
@RunWith(RobolectricTestRunner::class)
class CreditAdvanceTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
        System.setProperty("backend.url", server.baseUrl)
        AccessControlHolder.setAccessControl(AccessControlObject(null, signIn(), "", ""))
    }

    @After
    fun stop() {
        System.clearProperty("backend.url")
        server.stop()
    }

    private fun signIn(): String = SignedIn.accessToken(server, "21998761234", "2580")

    /** Runs the call and waits on the main looper for its final success or error. */
    private fun <T> outcome(data: LiveData<Resource2<T>>, call: () -> Unit): Resource2<T> {
        val seen = mutableListOf<Resource2<T>>()
        data.observeForever { seen += it }
        call()
        val deadline = System.currentTimeMillis() + 10_000
        while (seen.none { it is Resource2.Success || it is Resource2.Error } && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return seen.last { it is Resource2.Success || it is Resource2.Error }
    }

    private fun offer(model: VelraRaViewModel): VelraRaResponse =
        (outcome(model.velraRaData) { model.fetchVelraRa() } as Resource2.Success).data

    @Test
    fun offeredAdvanceRaisesTheBalanceAndGivesAProtocol() {
        val model = VelraRaViewModel(VelraRaRepository(ServiceConnector()))
        val before = offer(model)
        model.velraRa = before

        val posted = outcome(model.postResultData) { model.postVelraRa(before.loan.offering[0]) }

        assertTrue((posted as Resource2.Success).data!!.protocol!!.isNotEmpty())
        assertEquals(
            before.requestor.balance!!.amount.toBigDecimal() + "5.00".toBigDecimal(),
            VelraRaViewModel(VelraRaRepository(ServiceConnector())).let { offer(it) }.requestor.balance!!.amount.toBigDecimal()
        )
    }

    @Test
    fun anAdvanceThatIsNotOfferedIsRefused() {
        val model = VelraRaViewModel(VelraRaRepository(ServiceConnector()))
        val response = offer(model)
        model.velraRa = response
        val notOffered = response.loan.offering[0].copy(balanceAmount = "50.00")

        val posted = outcome(model.postResultData) { model.postVelraRa(notOffered) }

        assertEquals(422, ((posted as Resource2.Error).throwable as HttpException).code())
    }
}
