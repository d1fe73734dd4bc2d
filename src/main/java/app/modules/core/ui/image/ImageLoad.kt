package app.modules.core.ui.image

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads [url] into this view with Glide, showing [placeholder] while it loads and when it fails.
 */
fun ImageView.loadImageWithPlaceholder(url: String?, placeholder: Drawable) {
    Glide.with(this).load(url).placeholder(placeholder).error(placeholder).into(this)
}
