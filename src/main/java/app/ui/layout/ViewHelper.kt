/*
 * Stateless helpers that convert dp to pixels and apply colors, images, text, margins and padding
 * to views, hiding a view when its content is missing. Color arguments are resource IDs resolved
 * through the given context, with a theme fallback when null.
 */
package app.ui.layout

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.valrobex.essential.ui.customview.feature.lastaccounts.LastAccountOptionView
import theme.colors.ThemeColors

object ViewHelper {
    /**
     * Adding 0.5 before truncation rounds to the nearest pixel, e.g. 3 dp at density 1.5 gives 4.5
     * + 0.5 = 5.0, so 5.
     */
    fun dpToPx(context: Context, dp: Int): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    fun applyBackground(context: Context, layout: ViewGroup, color: Int?) {
        // A null color sets the theme's transparent color rather than keeping the previous
        // background.
        color?.let { layout.setBackgroundColor(ContextCompat.getColor(context, it)) }
            ?: run { layout.setBackgroundColor(ThemeColors.getTransparent()) }
    }

    fun tintImage(context: Context, view: ImageView, color: Int?): ImageView {
        view.setColorFilter(
            color?.let { ContextCompat.getColor(context, it) }
                ?: ContextCompat.getColor(context, ThemeColors.getDarkGreyBlue())
        )
        return view
    }

    /**
     * A null drawable hides the view but leaves its old image; a non-null one does not make a
     * hidden view visible again.
     */
    fun setImageOrHide(view: ImageView, drawable: Drawable?) {
        drawable?.let { view.setImageDrawable(it) } ?: run { view.visibility = View.GONE }
    }

    /**
     * Blank text, such as only spaces, hides the view just as null does.
     */
    fun setTextOrHide(view: TextView, text: String?) {
        if (text != null && !text.isBlank()) {
            view.text = text
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    /**
     * Returns null and leaves the view unchanged when drawable is null.
     */
    fun setStartDrawable(view: TextView, drawable: Drawable?): Unit? {
        return drawable?.let {
            view.setCompoundDrawablesWithIntrinsicBounds(it, null, null, null)
        }
    }

    fun tintText(context: Context, view: TextView, color: Int?): TextView {
        view.setTextColor(
            color?.let { ContextCompat.getColor(context, it) }
                ?: ContextCompat.getColor(context, ThemeColors.getDarkGreyBlue())
        )
        return view
    }

    fun setMargins(
        context: Context,
        view: View,
        leftDp: Int,
        topDp: Int,
        rightDp: Int,
        bottomDp: Int
    ) {
        // The cast throws if the view's layout params lack margin support; reassigning them
        // requests a new layout.
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.leftMargin = dpToPx(context, leftDp)
        params.topMargin = dpToPx(context, topDp)
        params.rightMargin = dpToPx(context, rightDp)
        params.bottomMargin = dpToPx(context, bottomDp)
        view.layoutParams = params
    }

    fun setPaddings(
        context: Context,
        view: View,
        leftDp: Int,
        topDp: Int,
        rightDp: Int,
        bottomDp: Int
    ) {
        view.setPadding(
            dpToPx(context, leftDp),
            dpToPx(context, topDp),
            dpToPx(context, rightDp),
            dpToPx(context, bottomDp)
        )
    }

    fun setViewsVisible(isVisible: Boolean, views: List<LastAccountOptionView>) {
        views.forEach { it.visibility = if (isVisible) View.VISIBLE else View.GONE }
    }
}
