package plans

import android.view.View
import androidx.viewpager.widget.ViewPager
import app.start.SignedIn
import br.com.timbrasil.valrobex.R
import com.accenture.valrobex.activities.MainActivity
import com.valrobex.feature.welcomenewplan.PlanActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import plan.PlanSlideFragment

/**
 * The welcome to a new plan: for a line whose plan and DDD the configuration's intervention module names, the home
 * fetches the plan's interventions and opens their slides; closing them returns to the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class WelcomeNewPlanTest {

    private lateinit var signedIn: SignedIn

    @After
    fun stop() = signedIn.stop()

    @Test
    fun theHomeOpensThePlansSlidesWhoseCloseReturnsToTheMainScreen() {
        SignedIn.startPicasso()
        signedIn = SignedIn("61998887777", "2468")
        SignedIn.settle()
        val opened = shadowOf(signedIn.main).nextStartedActivity
        assertEquals(PlanActivity::class.java.name, opened.component!!.className)
        assertTrue(signedIn.main.isFinishing)

        val welcome = Robolectric.buildActivity(PlanActivity::class.java, opened).setup().get()
        SignedIn.settle()
        assertEquals(2, welcome.findViewById<ViewPager>(R.id.plan_vp).adapter!!.count)
        assertTrue(welcome.supportFragmentManager.fragments.first() is PlanSlideFragment)
        welcome.findViewById<View>(R.id.plan_ib).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component!!.className)
    }
}
