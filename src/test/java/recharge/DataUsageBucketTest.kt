package recharge

import app.backend.BackendServer
import app.domain.customer.CustomerCoreDomain
import app.session.CustomerSession
import g.t.h.q0.usage.bucket.UsageBucket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import usage.bucket.repository.UsageBucketRepositoryImpl

/** Data usage: the line's share of its plan's internet, what is left of it, and the copy kept for the next screens. */
@RunWith(RobolectricTestRunner::class)
class DataUsageBucketTest {

    private lateinit var server: BackendServer
    private val msisdn = "11987654321"

    @Before
    fun start() {
        server = Backend.start()
        CustomerSession.setCoreDomain(CustomerCoreDomain(msisdn, null, "CONTROLE_8GB", "", null, "", "CONTROLE", userName = null))
    }

    @After
    fun stop() = Backend.stop(server)

    private fun observe(repository: UsageBucketRepositoryImpl): Pair<UsageBucket?, Throwable?> {
        var bucket: UsageBucket? = null
        var error: Throwable? = null
        repository.observeBuckets().subscribe({ bucket = it }, { error = it })
        Backend.waitFor { bucket != null || error != null }
        return bucket to error
    }

    @Test
    fun theLineShareAndWhatIsLeftAreShownAndKept() {
        Backend.storeLoginToken(msisdn, Backend.signIn(server, msisdn, "9630"))
        val repository = UsageBucketRepositoryImpl(RuntimeEnvironment.getApplication())

        val usage = observe(repository).first!!

        assertEquals("5.0 GB", usage.totalOriginalText)
        assertEquals("2.5 GB", usage.totalRemainingText)
        val plan = usage.buckets.single()
        assertEquals("2.5 GB", plan.getRemainingText())
        assertEquals("50%", plan.getPercentText())
        assertTrue(usage.isActive())
        assertEquals("2.5 GB", repository.getCurrentBucket()!!.totalRemainingText)
    }

    @Test
    fun aRefusedRequestKeepsNothing() {
        Backend.storeLoginToken(msisdn, "expired")
        val repository = UsageBucketRepositoryImpl(RuntimeEnvironment.getApplication())
        repository.clearCache()

        assertTrue(observe(repository).second != null)
        assertNull(repository.getCurrentBucket())
    }
}
