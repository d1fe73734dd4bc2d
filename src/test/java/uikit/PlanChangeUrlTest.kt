package uikit

import android.content.Intent
import android.widget.ImageButton
import app.dialog.NorteVikFragment2
import br.com.timbrasil.valrobex.R
import com.valrobex.presentation.changeplan.view.activity.ChangePlanActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The plan change flow's URL step shows the plan page that the profile's plan card handed over, and back leaves the flow. */
@RunWith(RobolectricTestRunner::class)
class PlanChangeUrlTest {

    @Test
    fun urlStepLoadsThePlanPageAndBackFinishes() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, ChangePlanActivity::class.java)
            .putExtra(app.getString(R.string.param_change_plan_url), "http://127.0.0.1/troca-de-plano")
        val activity = Robolectric.buildActivity(ChangePlanActivity::class.java, intent).setup().get()

        activity.showUrlFragment()
        activity.supportFragmentManager.executePendingTransactions()

        val page = activity.supportFragmentManager.fragments.filterIsInstance<NorteVikFragment2>().single()
        assertEquals("http://127.0.0.1/troca-de-plano", shadowOf(page.webView).lastLoadedUrl)
        (0 until page.toolbar.childCount).map { page.toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().single().performClick()
        assertTrue(activity.isFinishing)
    }
}
