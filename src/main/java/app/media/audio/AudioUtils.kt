/*
 * Audio file helpers that play the notification ringtone, convert between Base64 text and files,
 * delete recordings, build timestamped names and start microphone recordings. Most failures are
 * caught and logged through Timber, so callers get no error back. The only failure signal is the
 * empty string returned by the encoder.
 */
package app.media.audio

import android.content.Context
import android.media.MediaRecorder
import android.media.RingtoneManager
import android.util.Base64
import app.ui.helpers.DateUtils
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import timber.log.Timber

object AudioUtils {

    fun playDefaultRingtone(context: Context) = RingtoneManager.getRingtone(
        context,
        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    ).play()

    fun saveBase64ToFile(base64: String, path: String) {
        val audioFile = File(path)
        var fos: FileOutputStream? = null

        try {
            fos = FileOutputStream(audioFile)
            // Malformed Base64 makes decode throw, and the catch below takes it. By then, opening
            // the stream may already have left an empty file at the path.
            fos.write(Base64.decode(base64.toByteArray(), Base64.DEFAULT))

            if (!audioFile.exists()) {
                audioFile.createNewFile()
            }

        } catch (io: Exception) {
            Timber.e(io)
        } finally {
            // Closing in finally releases the stream even when decoding or writing throws.
            fos?.close()
        }
    }

    fun deleteExternalFile(context: Context, fileName: String) {
        // The name is treated as a subdirectory of the app's external files directory, which
        // getExternalFilesDir creates if missing. File.delete removes a directory only when it is
        // empty.
        context.getExternalFilesDir(fileName)?.delete()
    }

    fun deleteAudioFiles(dirPath: String) {
        try {
            // listFiles returns null when the path is not a readable directory, so nothing happens
            // then. Subdirectories are not searched.
            File(dirPath).listFiles()?.forEach() {
                // This is a substring match, not a suffix match, so a name such as "x.mp3.bak" is
                // also deleted.
                if (it.name.contains(".mp3") ||
                    it.name.contains(".flac")
                ) {
                    it.delete()
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    fun encodeFileToBase64(path: String): String = try {
        val byteArrayOutputStream = ByteArrayOutputStream()
        val fileInputStream = FileInputStream(File(path))
        val buffer = ByteArray(1024)
        var len = 0

        fileInputStream.use {
            // apply stores each read count in len before the comparison. For a 2500-byte file the
            // reads return 1024, 1024, 452 and then -1, which ends the loop.
            while (-1 != fileInputStream.read(buffer).apply {
                    len = this
                }) {
                byteArrayOutputStream.write(buffer, 0, len)
            }
        }
        // DEFAULT inserts line breaks into the encoded output.
        Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT)

    } catch (e: Exception) {
        ""
    }

    fun getTimestampFileName(): String =
        DateUtils.instance.formatCurrentTime("yyyy_MM_dd'T'HH_mm_ss_SSS'Z'")

    fun startRecording(recorder: MediaRecorder, strOutPut: String) {
        try {
            // MediaRecorder requires this order: source, format, encoder, output file, then
            // prepare and start. Only IOException is caught, so a state error still propagates.
            recorder.run {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(strOutPut)

                prepare()
                start()
            }
        } catch (e: IOException) {
            Timber.d(e)
        }
    }
}
