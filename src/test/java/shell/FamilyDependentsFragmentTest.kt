package shell

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.backend.BackendServer
import app.profile.dashboard.FamilyDependentsFragment
import app.resources2.ViewIds
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Family dependents (a profile tab): the app's component injects the group presenter and its services;
 * the plan and the dependents' consumption are asked of the server. Without a live session both are
 * refused and the approved list shows its retry card instead of the loading one.
 */
@RunWith(RobolectricTestRunner::class)
class FamilyDependentsFragmentTest {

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
    fun refusedRequestsShowTheRetryCard() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = FamilyDependentsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val error = fragment.requireView().findViewById<View>(ViewIds.include_dependent_approved_error_layout)
        val loading = fragment.requireView().findViewById<View>(ViewIds.include_dependent_approved_loading_layout)
        assertEquals(View.VISIBLE, loading.visibility)

        val until = System.currentTimeMillis() + 10_000
        while (error.visibility != View.VISIBLE && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(View.GONE, loading.visibility)
    }
}
