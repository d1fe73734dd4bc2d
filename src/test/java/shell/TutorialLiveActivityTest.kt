package shell

import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.resources2.ViewIds
import app.util.PrefsHelper
import com.valrobex.feature.tutorial.presentation.view.activity.TutorialLiveActivity
import com.valrobex.presentation.login.view.activity.ConvergencyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The live segment's tutorial: four pages; leaving it marks it seen and opens the product choice; back on its first page asks before the app closes. */
@RunWith(RobolectricTestRunner::class)
class TutorialLiveActivityTest {

    @Test
    fun skippingMarksTheTutorialSeenAndOpensTheProductChoice() {
        val activity = Robolectric.buildActivity(TutorialLiveActivity::class.java).setup().get()
        assertEquals(4, activity.findViewById<ViewPager>(ViewIds.vpActivityTutorial).adapter!!.count)
        assertFalse(PrefsHelper.getPrefixedBoolean(activity, "TS"))

        activity.findViewById<TextView>(ViewIds.btActivityTutorialSkip).performClick()

        assertTrue(PrefsHelper.getPrefixedBoolean(activity, "TS"))
        assertEquals("7.2.39", PrefsHelper.getString2(activity, "TV"))
        assertEquals(ConvergencyActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backOnTheFirstPageAsksBeforeLeavingTheApp() {
        val activity = Robolectric.buildActivity(TutorialLiveActivity::class.java).setup().get()
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        ShadowDialog.getLatestDialog().findViewById<View>(br.com.timbrasil.valrobex.R.id.btn_confirm).performClick()
        assertTrue(activity.isFinishing)
    }
}
