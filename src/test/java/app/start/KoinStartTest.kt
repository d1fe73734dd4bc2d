package app.start

import app.crashlytics.event.CrashlyticsEventListener
import app.crashlytics.event.CrashlyticsEventRouter
import app.feedback.ActivityHolder
import app.feedback.NavigationHelper
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The Application's Koin start (initModuleSettings, run by the manifest's Application): the session, navigation and app modules. */
@RunWith(RobolectricTestRunner::class)
class KoinStartTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun startKoinRegistersTheSessionNavigationAndAppModules() {
        val koin = GlobalContext.get()

        assertTrue(koin.get<CrashlyticsEventListener>() is CrashlyticsEventRouter)
        val holder = koin.get<ActivityHolder>()
        assertSame(holder, koin.get<ActivityHolder>())
        // The helper finds no NavController while no activity is held.
        assertNull(koin.get<NavigationHelper>().findNavController())
    }
}
