package shell

import app.start.SignedIn
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/** The home of a line signed in with its number reads the bundled tutorial_versions.txt (the versions that open the tutorial). */
@RunWith(RobolectricTestRunner::class)
class HomeTutorialVersionsTest {

    private lateinit var signedIn: SignedIn
    private val err = System.err

    @After
    fun stop() {
        System.setErr(err)
        signedIn.stop()
    }

    @Test
    fun theHomeReadsTheTutorialVersions() {
        val printed = ByteArrayOutputStream()
        System.setErr(PrintStream(printed, true))
        signedIn = SignedIn("21998761234", "2580")
        SignedIn.settle()
        System.setErr(err)
        assertFalse(printed.toString().contains("FileNotFoundException: tutorial_versions.txt"))
    }
}
