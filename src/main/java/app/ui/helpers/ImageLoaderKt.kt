@file:JvmName("ImageLoaderKt")

package app.ui.helpers

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.resources3.DrawableIds
import app.feedback.BitmapTargetCallback
import app.feedback.ImageLoadListener
import app.feedback.createProgressDrawable
import app.feedback.resolveText
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestListener
import androidx.core.content.ContextCompat

/**
 * Returns a copy of the bitmap without an alpha channel.
 *
 * 1. Create a new RGB_565 bitmap with the same dimensions.
 * 2. Draw the original bitmap on top using a default Paint; because the target is RGB_565 it has no
 * alpha channel.
 *
 * The original bitmap is left untouched, so the caller remains responsible for recycling it if needed.
 */
fun Bitmap.toOpaque(): Bitmap = copyAsRgb565()

/**
 * Indicates whether the bitmap has an alpha channel, as reported by [Bitmap.hasAlpha].
 */
fun Bitmap.isTransparent(): Boolean = this.hasAlpha()

/**
 * Returns a copy of the bitmap backed by [Bitmap.Config.RGB_565].
 *
 * 1. Allocate a new bitmap with the same width/height and the RGB_565 config.
 * 2. Draw the source bitmap into the new canvas using a default [Paint]; Android converts pixels
 * to RGB_565 as it renders, effectively discarding alpha.
 *
 * The source bitmap is not modified, letting the caller decide when/if it should be recycled.
 */
private fun Bitmap.copyAsRgb565(): Bitmap {
	// RGB_565 takes 2 bytes per pixel instead of 4. A 1000x500 image needs 1,000,000 bytes rather
	// than 2,000,000.
	val targetBitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.RGB_565)
	val canvas = Canvas(targetBitmap)
	val paint = Paint()
	canvas.drawBitmap(this, 0f, 0f, paint)
	return targetBitmap
}

/**
 * Loads an image into the [view] using Glide as a drawable, decoded with [DecodeFormat.PREFER_RGB_565].
 */
fun loadImage(
	view: ImageView, urlImage: String?, drawableError: Drawable?, placeHolder: Drawable?, listener: RequestListener<Drawable>?
) {
	// PREFER_RGB_565 is only a preference, and Glide may still keep alpha where the image needs
	// it.
	Glide.with(view).load(urlImage).error(drawableError).listener(listener).placeholder(placeHolder)
		.format(DecodeFormat.PREFER_RGB_565).into(view)
}

/**
 * Loads PNG payloads as a [Bitmap].
 *
 * Behavior:
 * 1. Use Glide to fetch the image as a regular [Bitmap] (no animation/GIF support).
 * 2. Inspect transparency with [Bitmap.hasAlpha]. If the bitmap has an alpha channel we keep the
 *    original bitmap; otherwise, before handing it to the [ImageView] we copy it into an RGB_565 bitmap.
 * 3. Placeholders/error drawables are applied as in [loadImage].
 */
fun loadPngImage(
	view: ImageView, urlImage: String?, drawableError: Drawable?, placeHolder: Drawable?, listener: RequestListener<Bitmap>?
) {
	// No decode format is set here, so the bitmap keeps its alpha until the check below.
	Glide.with(view).asBitmap().load(urlImage).error(drawableError).listener(listener).placeholder(placeHolder)
		.into(BitmapTargetCallback { resource ->
			if (resource.isTransparent()) {
				// Bitmaps with alpha are shown as-is to keep their transparency. Only opaque ones
				// are copied to RGB_565.
				view.setImageBitmap(resource)
			} else {
				view.setImageBitmap(resource.toOpaque())
			}
		})
}

/**
 * Routes image loads according to the resource type.
 *
 * URLs containing ".png" go through the bitmap pipeline, all others through the drawable pipeline.
 */
fun ImageView.loadByFormat(
	urlImage: String?,
	drawableError: Drawable? = null,
	placeHolder: Drawable? = createProgressDrawable(context),
	listener: RequestListener<Bitmap>? = null,
	listenerDrawable: RequestListener<Drawable>? = null
) {
	// This is a case-sensitive substring match. "a.PNG" takes the drawable path, "a.png?w=2" the
	// bitmap path, and null the drawable path.
	if (urlImage?.contains(".png") == true) {
		loadPngImage(this, urlImage, drawableError, placeHolder, listener)
	} else {
		loadImage(this, urlImage, drawableError, placeHolder, listenerDrawable)
	}
}

/**
 * Loads [urlImage] with the logo placeholder as error drawable.
 */
fun loadWithLogoPlaceholder(view: ImageView, urlImage: String?) {
	// The second positional argument is the error drawable; the placeholder stays the default
	// progress drawable.
	view.loadByFormat(urlImage, ContextCompat.getDrawable(view.context, DrawableIds.ic_logo_placeholder))
}

fun loadBanner(imageView: ImageView, urlImage: String?) {
	// The logo is the error drawable and the banner image is the placeholder.
	imageView.loadByFormat(
		urlImage, ContextCompat.getDrawable(imageView.context, DrawableIds.ic_logo_placeholder), ContextCompat.getDrawable(imageView.context, DrawableIds.image_banner_placeholder)
	)
}

fun loadBannerWithListener(imageView: ImageView, urlImage: String?) {
	// The listener is only attached on the bitmap path. A non-.png URL loads with no listener,
	// because listenerDrawable stays null.
	imageView.loadByFormat(
		resolveText(imageView.context, urlImage),
		listener = ImageLoadListener(imageView),
		placeHolder = ContextCompat.getDrawable(imageView.context, DrawableIds.image_banner_placeholder)
	)
}

/**
 * Loads [url] into this view (the side menu's rows): [backgroundColor] fills the view behind the image,
 * and [imagePlaceholder] shows while loading and when the load fails.
 */
fun ImageView.loadImage(url: String?, imagePlaceholder: Drawable?, backgroundColor: Drawable?) {
	background = backgroundColor
	loadImage(this, url, imagePlaceholder, imagePlaceholder, null)
}
