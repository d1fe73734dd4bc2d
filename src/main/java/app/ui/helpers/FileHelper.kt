/*
 * Writes byte arrays into the app's external files directory and opens such files in another app
 * through a FileProvider content URI. saveBytesToFile returns the File that openFile takes, or
 * null when writing fails.
 */
package app.ui.helpers

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import timber.log.Timber

object FileHelper {

    fun openFile(context: Context, file: File) {
        if (file.exists()) {
            try {
                // getUriForFile throws when the file lies outside the provider's configured paths.
                // That failure and a missing viewer activity are only logged.
                val uriPath = FileProvider.getUriForFile(context, getAuthority(context), file)
                val mimeType = context.contentResolver.getType(uriPath)

                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(uriPath, mimeType)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                context.startActivity(intent)
            } catch (e: Exception) {
                Timber.e(e)
            }

        }
    }

    fun saveBytesToFile(
        context: Context,
        data: ByteArray,
        fileName: String
    ): File? {
        var fos: FileOutputStream? = null
        try {
            val file = File(context.getExternalFilesDir(null), fileName)
            if (file.exists()) file.delete()

            fos = FileOutputStream(file)
            fos.write(data)
            fos.flush()
            fos.close()
            return file
        } catch (e: Exception) {
            Timber.e(e)
            fos?.close()
        }
        return null
    }

    fun getAuthority(context: Context?): String {
        // Must equal the FileProvider authority declared for the app, or getUriForFile fails.
        return "br.com.timbrasil.valrobex.com.accenture.valrobex.util.GenericFileProvider"
    }
}
