package app.feedback

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import g.f.a.m.g.c_2
import g.f.a.m.h.b

/**
 * Passes each bitmap given to e on to onResourceReady.
 */
class BitmapTargetCallback(private val onResourceReady: (Bitmap) -> Unit) : c_2<Bitmap>() {
    override fun e(resource: Bitmap, transition: b<in Bitmap>?) {
        onResourceReady(resource)
    }

    /**
     * Intentionally empty.
     */
    override fun d(placeholder: Drawable?) {}
}
