/*
 * Builds a one-line device description made of space-separated key=value pairs: app name,
 * versionCode, model and SDK level. The trailing space is trimmed. The companion keeps one
 * instance, and obtain returns it on every call.
 */
package app.util

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import java.net.URLEncoder

class DeviceInfoHelper(private val context: Context) {

    private val appName: String = "SampleApp"

    fun buildDeviceInfo(): String {
        val info = StringBuilder()
        info.apply {
            appendParam("name", appName)
            appendParam("version", getAppVersionCode())
            appendParam("device_model", getDeviceModel())
            appendParam("so_version", Build.VERSION.SDK_INT.toString())
        }
        return info.toString().trim()
    }

    fun getDeviceModel(): String {
        val deviceModel: String = Build.MODEL
        // Spaces become "+" before encoding, so URLEncoder turns each one into %2B; for example,
        // "Pixel 7" becomes "Pixel%2B7".
        return URLEncoder.encode(deviceModel.trim().replace(" ", "+"))
    }


    /*
     * Retorna o versionCode do app
     */
    fun getAppVersionCode (): String {
        return context.packageManager.getPackageInfo(context.packageName, 0).versionCode.toString()
    }

    private fun StringBuilder.appendParam(key: String, value: String) {
        this.append(key).append("=").append(value).append(" ")
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: DeviceInfoHelper? = null

        /**
         * The context from the first call is the one kept, and the contexts passed in later calls
         * are ignored.
         */
        fun obtain(context: Context): DeviceInfoHelper{
            if(instance == null)
                instance = DeviceInfoHelper(context)
            return instance as DeviceInfoHelper
        }
    }
}
