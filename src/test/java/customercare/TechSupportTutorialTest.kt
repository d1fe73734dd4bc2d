package customercare

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.techsupport.ui.TechSupportDetailFragment
import app.techsupport.view.screen.TechSupportNavigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Tech support tutorial slide: a slide without its page shows the error layout and keeps the navigator's action off. */
@RunWith(RobolectricTestRunner::class)
class TechSupportTutorialTest {

    private val actionStates = mutableListOf<Boolean>()
    private val navigator = object : TechSupportNavigator {
        override fun nextScreen() = Unit
        override fun onClose() = Unit
        override fun onRetry() = Unit
        override fun showError(message: String) = Unit
        override fun setActionEnabled(enabled: Boolean) { actionStates += enabled }
        override fun hideLoading() = Unit
        override fun showMessage(message: String) = Unit
    }

    @Test
    fun aSlideWithoutItsPageShowsTheErrorLayout() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = TechSupportDetailFragment(navigator).apply { arguments = Bundle() }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val root = fragment.requireView()
        assertEquals(View.VISIBLE, root.findViewById<View>(br.com.timbrasil.valrobex.R.id.layoutError).visibility)
        assertEquals(View.GONE, root.findViewById<View>(br.com.timbrasil.valrobex.R.id.progressbar).visibility)
        assertEquals(listOf(false, false), actionStates)
    }
}
