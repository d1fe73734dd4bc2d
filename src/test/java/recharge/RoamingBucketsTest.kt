package recharge

import app.backend.BackendServer
import app.roaming.RoamingOffer
import com.google.gson.Gson
import com.lanlevio.module.roaming.model.domain.RoamingBucketDomainMapper
import com.lanlevio.module.roaming.model.entity.RoamingBucketResponse
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The customer's roaming packages, as the packages service answers them, become the offers the cards show. */
@RunWith(RobolectricTestRunner::class)
class RoamingBucketsTest {

    private fun offers(vararg buckets: String): List<RoamingOffer> {
        val json = """{"buckets":[${buckets.joinToString(",")}]}"""
        return RoamingBucketDomainMapper(Gson().fromJson(json, RoamingBucketResponse::class.java)).toDomainList()
    }

    private fun bucket(name: String, used: Long, total: Long) =
        """{"id":"1","name":"$name","bucketBalance":{"consumedValue":$used,"totalQuota":$total,
           "usageTime":{"startDate":"2026-12-01 00:00:00","endDate":"2026-12-31 23:59:59"}}}"""

    @Test
    fun packageShowsRemainingQuotaUsageAndPeriod() {
        val offer = offers(bucket("Europa 5GB", 1073741824L, 5368709120L)).single()

        assertEquals("Europa 5GB", offer.name)
        assertEquals("4 GB", offer.currency)
        assertEquals("5 GB", offer.flagUrl)
        assertEquals(20L, offer.count)
        assertEquals("20% utilizados", offer.percentConsumption)
        assertEquals("De 01/12/2026 à 31/12/2026", offer.details)
    }

    @Test
    fun usageIsRoundedUpFromZeroAndCappedAtTheWholeQuota() {
        val (little, over, empty) = offers(
            bucket("little", 5, 1000), bucket("over", 1500, 1000), bucket("empty", 0, 0)
        )

        assertEquals(1L, little.count)
        assertEquals("1% utilizado", little.percentConsumption)
        assertEquals(100L, over.count)
        assertEquals("0 B", over.currency)
        assertEquals(0L, empty.count)
        assertEquals("0% utilizado", empty.percentConsumption)
    }

    @Test
    fun aPackageWithNoQuotaShowsAZeroTotal() {
        assertEquals("0 B", offers(bucket("empty", 0, 0)).single().flagUrl)
    }

    @Test
    fun backendPackagesOfTheLineBecomeOffers() {
        val server = BackendServer.start(0)
        try {
            val http = OkHttpClient()
            val tokenJson = http.newCall(
                Request.Builder().url(server.baseUrl + "oauth2/rest/token")
                    .post(FormBody.Builder().add("grant_type", "client_credentials").build()).build()
            ).execute().body!!.string()
            val token = Gson().fromJson(tokenJson, com.google.gson.JsonObject::class.java).get("access_token").asString
            val answer = http.newCall(
                Request.Builder().url(server.baseUrl + "business/roamingManagement/v1/customers/11987654321/package")
                    .header("Authorization", "Bearer $token").build()
            ).execute().body!!.string()

            val offer = RoamingBucketDomainMapper(Gson().fromJson(answer, RoamingBucketResponse::class.java)).toDomainList().single()
            assertEquals("Europa 5GB", offer.name)
            assertEquals("4 GB", offer.currency)
            assertEquals("20% utilizados", offer.percentConsumption)
        } finally {
            server.stop()
        }
    }
}
