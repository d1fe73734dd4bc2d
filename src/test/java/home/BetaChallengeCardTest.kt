package home

import android.os.Looper
import android.view.View
import app.start.SignedIn
import br.com.timbrasil.valrobex.R
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The home's beta-challenge card (card 5): a prepaid line with a corporate offer (offer type 8) on a plan that the
 * `beta-challenge` module (bundled, and the server configuration's flag) names gets it; its close takes it off the home.
 */
@RunWith(RobolectricTestRunner::class)
class BetaChallengeCardTest {

    private lateinit var signedIn: SignedIn

    @After
    fun stop() = signedIn.stop()

    @Test
    @Config(qualifiers = "+h3000dp")
    fun aPrepaidLineWithACorporateOfferGetsTheChallengeCardWhichCloses() {
        signedIn = SignedIn("71991234560", "1593")
        SignedIn.settle()
        SignedIn.homeView<View>(signedIn.main, R.id.btn_tim_beta_close).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(SignedIn.homeView<View>(signedIn.main, R.id.ll_tim_beta_container))
    }
}
