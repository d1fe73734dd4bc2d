/*
 * Glide listener for bitmap loads that puts the loaded bitmap into the cover layer of the shadows
 * layer drawable and shows that drawable in the ImageView. On failure it runs the optional
 * callback, if one was given.
 */
package app.feedback

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.LayerDrawable
import android.widget.ImageView

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import app.resources3.DrawableIds
import app.resources3.ViewIds

import androidx.core.content.ContextCompat

class ImageLoadListener(
    private val imageView: ImageView,
    private val onLoadFailedCallback: (() -> Unit)? = null

) : RequestListener<Bitmap> {

        override fun onResourceReady(
            resource: Bitmap?,
            model: Any?,
            target: Target<Bitmap>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {

            // The cast assumes the shadows resource is a layer list, and the bitmap replaces the
            // layer with the cover_drawble id.
            val ld = ContextCompat.getDrawable(imageView.context, DrawableIds.shadows) as LayerDrawable
            val bd = BitmapDrawable(resource)
            ld.setDrawableByLayerId(ViewIds.cover_drawble, bd)
            imageView.setImageDrawable(ld)
            // Returning true tells Glide the result is handled, so the target does not set the
            // bitmap itself.
            return true

        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Bitmap>?,
            isFirstResource: Boolean
        ): Boolean {
            onLoadFailedCallback?.invoke()
            // Returning false lets Glide go on with its normal failure handling, such as showing
            // an error drawable.
            return false
        }


}
