/*
 * Adapts a Glide CustomTarget to a plain lambda, so callers receive the loaded bitmap without
 * subclassing.
 */
package app.feedback

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Passes each bitmap that Glide delivers on to onResourceReady.
 */
class BitmapTargetCallback(private val onResourceReady: (Bitmap) -> Unit) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        onResourceReady(resource)
    }

    /**
     * Nothing to release here, because the bitmap is only handed to the lambda and never kept.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}
}
