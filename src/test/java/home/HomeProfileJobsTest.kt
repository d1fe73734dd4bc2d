package home

import app.backend.BackendServer
import app.products.status.ProductsStatusPresenter
import app.products.status.ProductsStatusView
import app.products.status.presenter.ProductsStatusPresenterImpl
import app.stories.presenter.StoriesPresenterImpl
import app.stories.view.StoriesListView
import app.stories.view.StoriesPresenter
import com.lanlevio.module.data.model.config.Module
import com.lanlevio.module.data.model.stories.StoryData
import com.valrobex.core.manager.ProfileManager
import com.valrobex.model.profile.domain.CustomerDomain
import com.valrobex.model.profile.enumerator.CustomerSegmentEnum
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.valrobex.presentation.zalvilio.view.stories.view.StoriesView
import org.junit.After
import org.robolectric.Robolectric
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Home jobs that read the signed-in line: its stories, its products (one line or several). */
@RunWith(RobolectricTestRunner::class)
class HomeProfileJobsTest {

    private lateinit var server: BackendServer
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        server = BackendServer.start(0)
        System.setProperty("backend.url", server.baseUrl)
    }

    @After
    fun stop() {
        System.clearProperty("backend.url")
        server.stop()
        ProfileManager.clear()
    }

    @Test
    fun theStoriesOfTheLinesSegmentReachTheHome() {
        SignInSession.signIn(server, context, "11987654321", "9630")
        ProfileManager.setCustomer(CustomerDomain(msisdn = 11987654321L, customerSegment = CustomerSegmentEnum.CONTROLE, planId = "CONTROLE_8GB"))
        val shown = mutableListOf<List<StoryData>?>()
        var failed = false
        val view = object : StoriesListView {
            override fun createPresenter(): StoriesPresenter? = null
            override fun showStories(stories: List<StoryData>?, module: Module?) { shown.add(stories) }
            override fun onError() { failed = true }
        }
        StoriesPresenterImpl(context, view).loadStories()
        SignInSession.idleUntil { shown.isNotEmpty() || failed }
        assertEquals(listOf("101", "102"), shown.single()!!.map { it.id })
        assertEquals("Redes sociais sem gastar", shown.single()!![0].slides!![0].name)

        // the home's stories row (StoriesView) lists them
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val card = activity.layoutInflater.inflate(br.com.timbrasil.valrobex.R.layout.fragment_story, null) as LinearLayout
        val container = FrameLayout(activity)
        StoriesView(card, container, "11987654321", true, null, shown.single()!!.toMutableList(), false, activity)
        val row = card.findViewById<RecyclerView>(app.resources.ViewIds.recycler_stories)
        assertEquals(2, row.adapter!!.itemCount)
        assertEquals(View.VISIBLE, container.visibility)

        // a line without a kept token: the server refuses and the view learns that loading failed
        data.prefs.LoginPreferences.saveLogin(context, "11900000000")
        StoriesPresenterImpl(context, view).loadStories()
        SignInSession.idleUntil { failed }
        assertTrue(failed)
    }

    @Test
    fun aLineWithoutStoredProductsCountsAsMultiProduct() {
        val states = mutableListOf<Boolean>()
        var failed = false
        val view = object : ProductsStatusView {
            override fun createPresenter(): ProductsStatusPresenter? = null
            override fun showMultiProductState(multiProductState: Boolean) { states.add(multiProductState) }
            override fun showError() { failed = true }
        }
        SignInSession.signIn(server, context, "11987654321", "9630")
        ProductsStatusPresenterImpl(view, context).checkProducts()
        assertEquals(listOf(true), states)
        assertTrue(!failed)
    }
}
