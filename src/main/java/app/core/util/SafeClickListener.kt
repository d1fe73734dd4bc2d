package app.core.util

import android.view.View

abstract class SafeClickListener : View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(v: View?) {

        // Ignore clicks arriving within 2.5 seconds of the last handled one
        if ((System.currentTimeMillis() - lastClickTime) >= 2500) {
            // Stamped before the callback, so a handler that throws still blocks repeats.
            lastClickTime = System.currentTimeMillis()
            onSafeClick(v)
        }
    }

    abstract fun onSafeClick(v: View?)
}
