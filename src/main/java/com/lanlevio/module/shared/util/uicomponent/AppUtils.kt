package com.lanlevio.module.shared.util.uicomponent

import android.content.Context

object AppUtils {

    /** Starts the launcher activity of the installed package; nothing starts when it has none. */
    @JvmStatic
    fun openAppForPackage(context: Context, packageName: String) {
        val launchIntent = context.packageManager.getLaunchIntentForPackage(packageName) ?: return
        context.startActivity(launchIntent)
    }
}
