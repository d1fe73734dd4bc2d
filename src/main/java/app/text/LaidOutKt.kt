package app.text

import android.view.View

/**
 * Written from its callers (the payment buckets' option lists): runs action once, after the
 * view's next layout pass, when its size and position are final.
 */
fun View.onLaidOut(action: () -> Unit) {
    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
        override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int,
                                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            v.removeOnLayoutChangeListener(this)
            action()
        }
    })
}
