/*
 * Extension functions make a view visible and run an 800 ms circular reveal on it, calling the
 * callback with true when the animation ends. The two functions differ only in the circle's
 * center: the middle of the view's bounds, or its top-right corner. The end radius is the view's
 * diagonal, so a 300 by 400 view ends at radius 500.
 */
package app.ui.util

import android.animation.Animator
import android.view.ViewAnimationUtils
import kotlin.math.hypot

fun android.view.View.revealFromCenter(endAnimation: (Boolean) -> Unit) {
    val s = ViewAnimationUtils.createCircularReveal(
        this, (this.left + this.right) / 2, (this.top + this.bottom) / 2, 0f,
        hypot(this.width.toDouble(),
            this.height.toDouble()
        ).toFloat()
    )
    // Visibility is set before start so the clipped view is drawn while the circle grows.
    this.visibility = android.view.View.VISIBLE
    // Set duration of animation
    s.duration = 800
    // Only onAnimationEnd reacts; a cancelled Animator also reports end, so the callback still
    // receives true.
    s.addListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animator: Animator) {
        }

        override fun onAnimationEnd(animator: Animator) {
            endAnimation(true)
        }

        override fun onAnimationCancel(animator: Animator) {
        }

        override fun onAnimationStart(animator: Animator) {
        }
    })
    s.start()
}


fun android.view.View.revealFromRight(endAnimation: (Boolean) -> Unit) {
    // The center sits at the right edge and the top, so the circle spreads left and downward.
    val s = ViewAnimationUtils.createCircularReveal(
        this, right, this.top, 0f,
        hypot(this.width.toDouble(),
            this.height.toDouble()
        ).toFloat()
    )
    this.visibility = android.view.View.VISIBLE
    // Set duration of animation
    s.duration = 800
    s.addListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animator: Animator) {
        }

        override fun onAnimationEnd(animator: Animator) {
            endAnimation(true)
        }

        override fun onAnimationCancel(animator: Animator) {
        }

        override fun onAnimationStart(animator: Animator) {
        }
    })
    s.start()
}
