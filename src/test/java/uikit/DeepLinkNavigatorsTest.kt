package uikit

import android.app.Activity
import app.nav.faq.FaqNavigator
import com.lanlevio.module.faq.secondmenu.view.FaqActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The FAQ deep link's navigator opens the FAQ screen that the menu opens. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkNavigatorsTest {

    @Test
    fun faqDeepLinkOpensFaqScreen() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        FaqNavigator.openFaq(activity)
        assertEquals(FaqActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
