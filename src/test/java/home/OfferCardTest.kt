package home

import app.backend.BackendServer
import app.selvitor.view.OfferCardView
import app.selvitor.view.impl.OfferCardPresenter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The push-offer card: its image address comes from the configuration server's push-offer parameters, filled with the price and the line's kind. */
@RunWith(RobolectricTestRunner::class)
class OfferCardTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
        System.setProperty("backend.url", server.baseUrl)
    }

    @After
    fun stop() {
        System.clearProperty("backend.url")
        server.stop()
    }

    @Test
    fun theOfferTextIsFilledForALegacyAndACurrentLine() {
        val shown = mutableListOf<String>()
        val presenter = OfferCardPresenter(object : OfferCardView {
            override fun showOfferCard(offerText: String) { shown.add(offerText) }
        }, RuntimeEnvironment.getApplication())
        presenter.loadOffer("19,90", true)
        SignInSession.idleUntil { shown.size == 1 }
        presenter.loadOffer("19,90", false)
        SignInSession.idleUntil { shown.size == 2 }
        presenter.release()
        assertEquals(listOf("https://img.example/push-offers/19,90/oferta-2-mdpi.png", "https://img.example/push-offers/19,90/oferta-1-mdpi.png"), shown)
    }
}
