/*
 * Writes a downloaded response body to the app's external files directory as fileName.extension,
 * replacing any existing file. It then opens the file through a FileProvider content URI with an
 * ACTION_VIEW intent that grants read permission.
 */
package app.documents.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import app.ui.helpers.CrashReporter
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import okhttp3.ResponseBody

class DocumentDownloader(var context: Context?, private val fileName: String = "document") {
    /**
     * Does nothing when the file is missing or the context is null. The authority is built from
     * the package name and has to match a FileProvider declared for the app.
     */
    fun openFile(file_name: File) {
        if (file_name.exists()) {
            context?.apply {
                val uri = FileProvider.getUriForFile(this, "$packageName.com.accenture.valrobex.util.GenericFileProvider", file_name)
                this@DocumentDownloader.context?.startActivity(
                    Intent(Intent.ACTION_VIEW)
                        .setDataAndType(uri, contentResolver.getType(uri))
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                )
            }
        }
    }

    @Throws(IOException::class)
    fun saveResponseBody(responseBody: ResponseBody, extension: String) {
        var `is`: InputStream? = null
        var fos: FileOutputStream? = null

        val file = File(context?.getExternalFilesDir(null), "$fileName.$extension")
        try {
            if (file.exists()) {
                file.delete()
            }

            // Copies the stream in chunks of up to 100000 bytes until read returns -1 at end of
            // stream.
            val fr = ByteArray(100000)
            `is` = responseBody.byteStream()
            fos = FileOutputStream(file)
            while (true) {
                val read = `is`?.read(fr)
                if (read == -1) break
                if (read != null) {
                    fos.write(fr, 0, read)
                }
            }
            fos.flush()
            `is`?.close()
            fos.close()
            openFile(file)
        } catch (e: Exception) {
            `is`?.close()
            fos?.close()
            CrashReporter.recordException(e)
            // Errors from writing or from openFile both close the streams, are recorded, and are
            // rethrown. Non-IO exceptions are wrapped, so callers only ever see IOException.
            throw if (e is IOException) e else IOException(e)
        }
    }
}
