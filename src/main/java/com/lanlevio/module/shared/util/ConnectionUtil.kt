/*
 * Reports whether the device has network access, through one shared instance that holds the
 * application context.
 */
package com.lanlevio.module.shared.util

import android.content.Context
import android.net.ConnectivityManager

class ConnectionUtil(var context: Context) {
    companion object {
        private var instance: ConnectionUtil? = null

        /**
         * Created lazily on the first call; the activity context is swapped for the application
         * context, so the singleton does not keep an activity alive.
         */
        fun getInstance(context: Context): ConnectionUtil {
            if (instance == null) instance = ConnectionUtil(context.applicationContext)
            return instance!!
        }
    }

    fun isDeviceConnected(): Boolean =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnectedOrConnecting
            ?: false
}
