package shell

import androidx.appcompat.app.AppCompatActivity
import app.terms.view.TermsFragment
import com.accenture.valrobex.activities.MainActivity
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesEnum
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Terms of use: accepting them is stored and, once the onboarding was seen, opens the main screen. */
@RunWith(RobolectricTestRunner::class)
class TermsFragmentTest {

    private fun show(): Pair<AppCompatActivity, TermsFragment> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = TermsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity to fragment
    }

    @Test
    fun acceptingTheTermsStoresItAndOpensTheMainScreen() {
        val (activity, fragment) = show()
        SharedPreferencesManager.setBoolean(activity, SharedPreferencesEnum.KEY_ONBOARDING_VIEWED, true)
        assertFalse(fragment.continueButton.isEnabled)
        assertTrue(fragment.contentText.text.isNotEmpty())

        fragment.acceptCheckBox.performClick()
        assertTrue(fragment.continueButton.isEnabled)
        fragment.continueButton.performClick()

        assertTrue(SharedPreferencesManager.getBoolean(activity, SharedPreferencesEnum.KEY_TERMS_ACCEPTANCE))
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun acceptedTermsOnlyShowTheText() {
        SharedPreferencesManager.setBoolean(RuntimeEnvironment.getApplication(), SharedPreferencesEnum.KEY_TERMS_STEAMLESS_ACCEPTANCE, true)
        val (_, fragment) = show()
        assertEquals(View.GONE, fragment.acceptCheckBoxContainer.visibility)
        assertEquals(View.GONE, fragment.continueButtonContainer.visibility)
        assertTrue(fragment.contentText.text.isNotEmpty())
    }
}
