package app.text

import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import app.core.util.SafeClickListener

fun View?.setVisible(visible: Boolean) {
    // GONE frees the layout space; a null view does nothing.
    this?.visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Do On Global Layout helper method.
 */
fun RecyclerView.doOnGlobalLayout(action: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            action()
            // The listener is removed after its first call, so action runs once, on the next
            // layout pass.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    })
}

/**
 * Extension function to simplify setting safe [View.OnClickListener].
 *
 * ```
 * myView.setSafeClickListener {
 *      // Handle click here
 * }
 * ```
 *
 * @param func Listener lambda, invoked without the view
 */
fun View.setSafeClickListener(func: () -> Unit) {
    // Clicks reach func only through onSafeClick, and func gets no view.
    setOnClickListener(object : SafeClickListener() {
        override fun onSafeClick(v: View?) {
            func()
        }
    })
}
