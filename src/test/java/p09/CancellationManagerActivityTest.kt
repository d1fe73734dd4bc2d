package p09

import android.graphics.drawable.ColorDrawable
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import org.robolectric.RuntimeEnvironment
import app.cancellation.di.CancellationModules
import br.com.timbrasil.valrobex.R
import com.valrobex.feature.cancellation.presentation.view.CancellationManagerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The cancellation host (opened by the line-cancellation deep link): its toolbar shows the template's title and hides the back icon on the result step. */
@RunWith(RobolectricTestRunner::class)
class CancellationManagerActivityTest {

    @Before
    fun koin() {
        stopKoin() // the app's own Koin (started by the Application) gives way to this screen's test modules
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(CancellationModules.CacheCancellationStoreModule)
        }
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun hostShowsTitleAndDefaultToolbarColour() {
        val controller = Robolectric.buildActivity(CancellationManagerActivity::class.java).setup()
        val activity = controller.get()
        val toolbar = activity.findViewById<Toolbar>(R.id.base_toolbar)
        assertEquals(ContextCompat.getColor(activity, R.color.colorDarkishBlue), (toolbar.background as ColorDrawable).color)

        activity.setTitleText("Cancelar linha")
        assertEquals("Cancelar linha", activity.findViewById<TextView>(R.id.toolbar_title_cancellation).text.toString())
        activity.hideNavigationIcon()
        assertNull(toolbar.navigationIcon)
        controller.destroy()
    }
}
