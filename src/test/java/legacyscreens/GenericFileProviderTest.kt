package legacyscreens

import android.app.Activity
import android.content.Intent
import android.provider.OpenableColumns
import app.ui.helpers.FileHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A saved document opens in a viewer through the app's file provider, which hands out the file. */
@RunWith(RobolectricTestRunner::class)
class GenericFileProviderTest {
    @Test
    fun savedDocumentOpensThroughProvider() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val file = FileHelper.saveBytesToFile(activity, "%PDF-1.4".toByteArray(), "invoice.pdf")!!

        FileHelper.openFile(activity, file)

        val viewer = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals("br.com.timbrasil.valrobex.com.accenture.valrobex.util.GenericFileProvider", viewer.data?.authority)
        assertEquals("application/pdf", viewer.type)
        activity.contentResolver.query(viewer.data!!, null, null, null, null)!!.use {
            it.moveToFirst()
            assertEquals(8L, it.getLong(it.getColumnIndexOrThrow(OpenableColumns.SIZE)))
        }
    }
}
