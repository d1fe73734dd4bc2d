package app.core.shared.util

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/** Written from its caller: the drawable of a resource id; an id that names none throws. */
fun Context.getDrawableById(id: Int): Drawable =
    ContextCompat.getDrawable(this, id) ?: throw IllegalArgumentException("no drawable $id")
