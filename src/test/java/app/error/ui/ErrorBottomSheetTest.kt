package app.error.ui

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import br.com.timbrasil.valrobex.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ErrorBottomSheetTest {

    class HostActivity : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }
    }

    @Test
    fun showsTheMessageAndTheButtonCallsBack() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        var clicked: BottomSheetDialogFragment? = null

        val sheet = ErrorBottomSheet(activity.supportFragmentManager)
            .setDescription("Não foi possível carregar")
            .setButtonText("Tentar de novo")
            .setKotlinListener { clicked = it }
            .showDialog()
        ShadowLooper.idleMainLooper()

        val view = sheet.requireView()
        assertEquals("Não foi possível carregar",
            view.findViewById<TextView>(R.id.txt_description_bottom_sheet).text.toString())
        val button = view.findViewById<Button>(R.id.btn_close_bottom_sheet)
        assertEquals("Tentar de novo", button.text.toString())
        assertFalse(sheet.isCancelable)

        button.performClick()
        assertSame(sheet, clicked)
    }
}
