package recharge

import android.os.Bundle
import android.os.Looper
import android.view.KeyEvent
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.requestprogress.ui.RequestInProgressFragment2
import br.com.timbrasil.valrobex.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The pending-request screen shows the title and message it is opened with, and the back key closes it. */
@RunWith(RobolectricTestRunner::class)
class RequestInProgressScreenTest {

    @Test
    fun showsItsTitleAndMessageAndBackClosesIt() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = RequestInProgressFragment2().apply {
            arguments = Bundle().apply {
                putString("title", "Minha conta")
                putString("message", "Sua solicitação está em andamento")
            }
        }
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment).addToBackStack(null).commit()
        shadowOf(Looper.getMainLooper()).idle()

        val root = fragment.requireView()
        assertEquals("Sua solicitação está em andamento", root.findViewById<TextView>(R.id.txt_pending_resquest).text.toString())
        assertEquals("Minha conta", root.findViewById<TextView>(R.id.tv_header_title).text.toString())

        root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentById(android.R.id.content))
    }
}
