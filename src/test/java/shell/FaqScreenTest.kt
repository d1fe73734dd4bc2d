package shell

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
 * FAQ (the side menu's "Dúvidas frequentes" row): the screen gets the app's own token (BrqManager,
 * client credentials), asks the FAQ service with it and lists the questions of its sections (the
 * data set's topics) under the quick filters of the `faq-quickfilters-smb` module.
 */
@RunWith(RobolectricTestRunner::class)
class FaqScreenTest {

    private lateinit var signedIn: SignedIn

    @After
    fun stop() {
        signedIn.stop()
    }

    @Test
    fun theSideMenuRowListsTheFaqQuestionsUnderTheQuickFilters() {
        signedIn = SignedIn("21998761234", "2580")
        signedIn.main.findViewById<View>(ViewIds.menu_frequent_questions_include).performClick()
        val faq = Robolectric.buildActivity(FaqActivity::class.java,
            shadowOf(signedIn.main).nextStartedActivity).setup().get()
        val until = System.currentTimeMillis() + 10_000
        while (faq.loading.visibility == View.VISIBLE && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(View.GONE, faq.errorView.visibility)
        val questions = signedIn.server.data().list("faq").sumOf { it.asJsonObject.getAsJsonArray("questions").size() }
        assertEquals(questions, faq.customFaqList.adapter!!.itemCount)
        assertEquals(3, faq.rvKeywords.adapter!!.itemCount)
    }
}
