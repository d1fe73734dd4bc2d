package plans

import app.errors.ConnectionException
import app.errors.ValidationException
import com.valrobex.essential.cache.hawk.init.ModuleHawk
import com.valrobex.network.exception.NoContentException
import com.valrobex.network.feature.cancellation.data.model.cancellationeligibility.CancellationEligibilityResponse
import com.valrobex.network.feature.cancellation.data.model.cancellationtemplate.CancellationTemplate
import com.valrobex.network.feature.cancellation.data.model.ordercancellation.OrderCancellationResponse
import com.valrobex.network.feature.cancellation.data.repository.CancellationRepository
import com.valrobex.network.feature.cancellation.data.usecase.template.CancellationTemplateUseCaseImpl
import kotlinx.coroutines.runBlocking
import okhttp3.RequestBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class CancellationTemplateUseCaseTest {

    private class Repo(val answer: Response<List<CancellationTemplate>>) : CancellationRepository {
        override suspend fun getCancellationEligibility(msisdn: String): Response<CancellationEligibilityResponse> = error("unused")
        override suspend fun getCancellationTemplate(planId: String, segmentId: String) = answer
        override suspend fun postOrderCancellation(body: RequestBody): Response<OrderCancellationResponse> = error("unused")
    }

    private fun template(name: String) = CancellationTemplate("1", null, null, name, null, null, pageTemplate = null, headerButton = null)

    @Before
    fun start() {
        ModuleHawk.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun okReturnsTemplatesAndRecordsTheCode() = runBlocking {
        val list = CancellationTemplateUseCaseImpl(Repo(Response.success(listOf(template("a"))))).getCancellationTemplateApi("p", "s")
        assertEquals("a", list.single().name)
        assertEquals(200, ModuleHawk.get<Int>("CANCELLATION_RESPONSE_CODE_KEY"))
    }

    @Test
    fun errorCodesRaiseTheirExceptions() {
        fun call(r: Response<List<CancellationTemplate>>) = runBlocking { CancellationTemplateUseCaseImpl(Repo(r)).getCancellationTemplateApi("p", "s") }
        assertThrows(ConnectionException::class.java) { call(Response.error(404, "".toResponseBody())) }
        assertThrows(ValidationException::class.java) { call(Response.error(500, "".toResponseBody())) }
        assertThrows(NoContentException::class.java) { call(Response.success(null)) }
    }
}
