package p09

import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import app.start.SignedIn
import br.com.timbrasil.valrobex.R
import com.google.gson.Gson
import com.valrobex.feature.cancellation.presentation.view.CancellationManagerActivity
import com.valrobex.network.feature.cancellation.data.model.cancellationeligibility.CancellationEligibilityResponse
import g.t.h.di.connectorModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The first step of the cancellation (its warning page): the page of the flow the line's eligibility allows, from the servers. */
@RunWith(RobolectricTestRunner::class)
class CancellationStepTest {

    private lateinit var signedIn: SignedIn

    @After
    fun stop() {
        unloadKoinModules(connectorModule)
        signedIn.stop()
    }

    @Test
    fun anEligibleLineSeesTheWarningPageOfTheCancellation() {
        signedIn = SignedIn("21998761234", "2580")
        // The cancellation's APIs take the service connector, which its own modules don't declare (see CancellationResultStepTest).
        loadKoinModules(connectorModule)
        val eligibility = Gson().fromJson("""{"isOnCancelling":false,"eligibility":{"flag":"SIM"},"contract":{"status":"ATIVO","action":[{"type":"CANCEL"}]}}""", CancellationEligibilityResponse::class.java)
        val activity = Robolectric.buildActivity(CancellationManagerActivity::class.java).setup().get()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment).navController
        val step = FragmentNavigator.Destination(nav.navigatorProvider.getNavigator(FragmentNavigator::class.java)).apply {
            id = 1
            className = "com.valrobex.feature.cancellation.presentation.view.fragment.cancellation.CancellationFragment"
        }
        nav.setGraph(NavGraph(nav.navigatorProvider.getNavigator(NavGraphNavigator::class.java)).apply {
            addDestination(step); startDestination = 1
        }, Bundle().apply { putParcelable("ELEGIBILITY", eligibility) })

        val until = System.currentTimeMillis() + 10_000
        while (activity.findViewById<TextView>(R.id.txt_cancellation_title)?.text.isNullOrEmpty() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("Cancelar sua linha", activity.findViewById<TextView>(R.id.txt_cancellation_title).text.toString())
    }
}
