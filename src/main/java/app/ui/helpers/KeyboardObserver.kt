package app.ui.helpers

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Written from its callers: tells a screen when the soft keyboard shows or hides. The keyboard
 * counts as shown while the window's visible frame is more than a quarter shorter than its root view.
 */
object KeyboardObserver {

    @JvmStatic
    fun observe(activity: Activity, listener: (Boolean) -> Unit) {
        val root: View = activity.window.decorView.rootView
        root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            private var visible: Boolean? = null
            override fun onGlobalLayout() {
                val frame = Rect()
                root.getWindowVisibleDisplayFrame(frame)
                val shown = root.height - frame.height() > root.height / 4
                if (shown != visible) {
                    visible = shown
                    listener(shown)
                }
            }
        })
    }
}
