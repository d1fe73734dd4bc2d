package com.galterix.flutter_web_auth

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder

/**
 * A trivial service that does nothing but keep the app process alive.
 *
 */
class KeepAliveService : Service() {
    /**
     * One shared Binder is returned to every client. It exposes no methods.
     */
    companion object {
        @JvmField
        val binder = Binder()
    }

    override fun onBind(intent: Intent): IBinder = binder
}
