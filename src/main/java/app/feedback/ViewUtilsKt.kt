/*
 * View helpers for text resolution, a loading spinner, visibility and strike-through text. JvmName
 * keeps ViewUtilsKt as the Java class name.
 */
@file:JvmName("ViewUtilsKt")

package app.feedback

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.widget.TextView

import app.ui.helpers.ViewUtils

import androidx.swiperefreshlayout.widget.CircularProgressDrawable

/**
 * Null or empty text becomes an empty string, and only text containing "resolution" goes through
 * ViewUtils.replaceResolution.
 */
fun resolveText(context: Context, text: String?) : String {
    return if (text.isNullOrEmpty()) {
        ""
    } else if (text.contains("resolution")) {
        ViewUtils.replaceResolution(text, context)
    } else {
        text
    }
}

/**
 * Returns the spinner already started, with a 5f stroke and 30f radius.
 */
fun createProgressDrawable(context: Context) : CircularProgressDrawable {
    val progress = CircularProgressDrawable(context)
    progress.setStrokeWidth(5f)
    progress.setCenterRadius(30f)
    progress.start()
    return progress
}

fun View.setInvisible(boolean: Boolean) {
    // True shows the view, and false hides it but keeps its layout space, unlike setVisibleOrGone.
    visibility = if (boolean) View.VISIBLE else View.INVISIBLE
}

fun View.setVisibleOrGone(boolean: Boolean) {
    visibility = if (boolean) View.VISIBLE else View.GONE
}

/**
 * Always turns strike-through on, and a null text keeps the current text.
 */
fun TextView.setStrikeText(text: String? = null) {
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    text?.let { setText(text) }
}
