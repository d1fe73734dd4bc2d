package p11

import android.os.Looper
import android.view.View
import app.resources2.ViewIds
import app.start.SignedIn
import com.lanlevio.module.faq.secondmenu.view.FaqActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * FAQ (the side menu's route): the screen opens with its injected presenter, which, when the FAQ
 * service does not answer and nothing is stored for the line, shows the retry view.
 */
@RunWith(RobolectricTestRunner::class)
class FaqScreenTest {

    private lateinit var signedIn: SignedIn

    @After
    fun stop() {
        signedIn.stop()
    }

    @Test
    fun withoutAnAnswerOrAStoredFaqTheRetryViewShows() {
        signedIn = SignedIn("21998761234", "2580")
        signedIn.main.openFaqScreen()
        val faq = Robolectric.buildActivity(FaqActivity::class.java,
            shadowOf(signedIn.main).nextStartedActivity).setup().get()
        val retry = faq.findViewById<View>(ViewIds.frag_faq_error)
        val until = System.currentTimeMillis() + 10_000
        while (retry.visibility != View.VISIBLE && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(View.VISIBLE, retry.visibility)
        assertEquals(View.GONE, faq.findViewById<View>(ViewIds.frag_faq_loading).visibility)
    }
}
