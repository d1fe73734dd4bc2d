/*
 * Helpers for view backgrounds and lifecycles: one registers an observer with the first context in
 * a wrapper chain that is a LifecycleOwner, the other reduces a background drawable to a
 * GradientDrawable by unwrapping or converting it. Backgrounds that cannot be reduced raise a
 * RuntimeException with the shared error message.
 */
package ui.morph.drawable

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.view.ContextThemeWrapper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleObserver

private const val BACKGROUND_ERROR = "Error reading background... Use a shape or a color in xml!"

// Walks through context wrappers until a LifecycleOwner is found
fun Context.addLifecycleObserver(observer: LifecycleObserver) {
    // A context matching none of these types ends the search, and the observer is never
    // registered.
    when (this) {
        is LifecycleOwner -> this.lifecycle.addObserver(observer)
        is ContextThemeWrapper -> this.baseContext.addLifecycleObserver(observer)
        is androidx.appcompat.view.ContextThemeWrapper -> this.baseContext.addLifecycleObserver(observer)
    }
}

fun getGradientDrawable(drawable: Drawable): GradientDrawable {
    // A GradientDrawable is returned as it is, while a ColorDrawable becomes a new
    // GradientDrawable with the same color.
    return when (drawable) {
        is GradientDrawable -> drawable
        is ColorDrawable -> GradientDrawable().apply { setColor(drawable.color) }
        is InsetDrawable -> {
            when {
                Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT -> throw RuntimeException(BACKGROUND_ERROR)
                drawable.drawable == null -> throw RuntimeException(BACKGROUND_ERROR)
                // For a ripple inside an inset, only its first layer is unwrapped, recursively.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && drawable.drawable is RippleDrawable -> {
                    getGradientDrawable((drawable.drawable as RippleDrawable).getDrawable(0))
                }
                else -> getGradientDrawable(drawable.drawable!!)
            }
        }
        is StateListDrawable -> {
            // Only the currently shown state is returned, and it must already be a
            // GradientDrawable.
            if (drawable.current !is GradientDrawable) throw RuntimeException(BACKGROUND_ERROR)
            else drawable.current as GradientDrawable
        }
        is LayerDrawable -> getGradientDrawable(drawable.getDrawable(0))
        else -> throw RuntimeException(BACKGROUND_ERROR)
    }
}
