/*
 * Static Android UI helpers kept in a class that cannot be instantiated: unit and screen-metric
 * conversions, keyboard hiding, text and badge visibility, drawable tinting and anchored tooltips.
 * The density helpers chain together. screenResolutionInDP reads the display's densityDpi,
 * getScreenConvertedDensity turns it into a bucket name, and resolutionResolver puts that name
 * into a url. The tooltip methods all run the same builder sequence with 25f arrows and dismissal
 * on an outside touch. They differ only in layout, colors, gravity and offset. No method keeps
 * state between calls.
 */
package com.lanlevio.module.shared.util

import android.content.Context
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.resources2.ColorResources
import app.resources2.LayoutRes
import app.resources2.ViewIds
import com.lanlevio.module.shared.util.uicomponent.tooltip.SimpleTooltip
import kotlin.math.pow
import kotlin.math.sqrt

@Suppress("MagicNumber", "SameParameterValue")
class UIUtil private constructor() {
    /**
     * Throws on any instantiation, including a reflective call to the private constructor, so only
     * the companion members are usable.
     */
    init {
        throw AssertionError()
    }

    companion object {

        /**
         * Scales by densityDpi / 160, the ratio of the display density to the 160 dpi baseline. At
         * 480 dpi, 10dp gives 10 × 3 = 30 px.
         */
        fun convertDpToPx(context: Context, dp: Float): Float {
            return dp * (context.resources.displayMetrics.densityDpi / 160f)
        }

        private fun getInputMethodManager(context: Context): InputMethodManager {
            return context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }

        /**
         * Returns the physical diagonal in inches, rounded to one decimal, as text. Example: 1080
         * × 2340 real pixels at 400 dpi on both axes gives 2.7 and 5.85 inches, and sqrt(7.29 +
         * 34.2225) ≈ 6.443 becomes "6.4".
         */
        fun getScreenSize(context: Context): String {
            val size = Point()
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // getRealSize does not subtract system decorations, so the diagonal covers the whole
            // display rather than the app window.
            windowManager.defaultDisplay.getRealSize(size)

            val dm = context.resources.displayMetrics
            val width = size.x
            val height = size.y
            // Each axis is divided by its own dpi because xdpi and ydpi can differ.
            val wi = width.toDouble() / dm.xdpi.toDouble()
            val hi = height.toDouble() / dm.ydpi.toDouble()
            val x = wi.pow(2.0)
            val y = hi.pow(2.0)
            val screenInches = sqrt(x + y)
            // Multiplying by 10, rounding and dividing by 10.0 keeps exactly one decimal place.
            val number = Math.round(screenInches * 10.0) / 10.0
            return number.toString()
        }

        /**
         * Returns the display's densityDpi in dots per inch, not a size in dp.
         */
        fun screenResolutionInDP(context: Context): Int {
            val metrics = DisplayMetrics()
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            windowManager.defaultDisplay.getMetrics(metrics)
            return metrics.densityDpi
        }

        /**
         * Checks run from the highest threshold down, so a value lands in the highest bucket whose
         * threshold it reaches. For example, 420 gives xhdpi, and anything below 160, including
         * zero or negative values, gives ldpi.
         */
        fun getScreenConvertedDensity(dpiDensity: Int): CharSequence {
            return when {
                dpiDensity >= 640 -> "xxxhdpi"
                dpiDensity >= 480 -> "xxhdpi"
                dpiDensity >= 320 -> "xhdpi"
                dpiDensity >= 240 -> "hdpi"
                dpiDensity >= 160 -> "mdpi"
                else -> "ldpi"
            }
        }

        /**
         * Does nothing if either argument is null. The target's window token identifies the window
         * whose soft keyboard is hidden.
         */
        fun hideKeyboard(context: Context?, target: View?) {
            if (context != null && target != null) {
                val imm = getInputMethodManager(context)
                imm.hideSoftInputFromWindow(target.windowToken, 0)
            }
        }

        /**
         * Walks the hierarchy depth-first and clears all-caps on every TextView descendant,
         * including subclasses such as Button. The view passed in is never changed itself, so
         * passing a lone TextView has no effect.
         */
        fun setTextViewsCapsOff(view: View) {
            if (view is ViewGroup) {
                val viewGroup = view
                val totalChildView = viewGroup.childCount
                var i = 0
                while (i < totalChildView) {
                    val currentChild = viewGroup.getChildAt(i)
                    if (currentChild is TextView) {
                        val textView = currentChild
                        textView.isAllCaps = false
                    } else {
                        // Children that are not TextViews are recursed into. The call returns at
                        // once for children that are not ViewGroups.
                        setTextViewsCapsOff(currentChild)
                    }
                    i++
                }
            }
        }

        /**
         * Replaces every "[resolution]" token in the url with the current density bucket. On a 420
         * dpi screen, "img/[resolution]/a.png" becomes "img/xhdpi/a.png". A url without the token
         * comes back unchanged.
         */
        fun resolutionResolver(url: String, context: Context): String {
            return url.replace(
                "[resolution]",
                getScreenConvertedDensity(screenResolutionInDP(context)).toString()
            )

        }

        /**
         * Returns null if the drawable cannot be loaded; otherwise returns the loaded drawable
         * object itself, tinted with the color resource.
         */
        fun getColoredDrawable(context: Context, resId: Int, colorId: Int): Drawable? {
            val mDrawable: Drawable? = ContextCompat.getDrawable(context, resId)
            if (mDrawable == null) return null
            // A colorId of 0 means no tint, so the drawable is returned as loaded.
            if (colorId == 0) return mDrawable

            // Below Lollipop a SRC_IN color filter is set directly. From Lollipop on,
            // DrawableCompat.setTint applies the same color.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) mDrawable.setColorFilter(
                ContextCompat.getColor(
                    context,
                    colorId
                ), PorterDuff.Mode.SRC_IN
            )
            else DrawableCompat.setTint(mDrawable, ContextCompat.getColor(context, colorId))
            return mDrawable
        }

        /**
         * An empty string hides the view with GONE; otherwise the text is set and the view is
         * shown. A null view is ignored.
         */
        fun fillTextView(tv: TextView?, string: String) {
            if (tv != null) if (TextUtils.isEmpty(string)) tv.visibility =
                View.GONE else {
                tv.text = string
                tv.visibility = View.VISIBLE
            }
        }

        /**
         * Always shows the badge with the given text, even when that text is empty. A null view is
         * ignored.
         */
        fun enableBadge(
            badgeView: TextView?,
            text: String
        ) {
            badgeView?.apply {
                this.text = text
                visibility = View.VISIBLE
            }
        }

        /**
         * Writes the count as text first, then shows the badge only for a positive count. A zero
         * or negative count still writes the number but hides the badge with GONE.
         */
        fun enableBadge(
            badgeView: TextView?,
            count: Int
        ) {
            badgeView?.apply {
                text = count.toString()
                visibility = if (count > 0) View.VISIBLE else View.GONE
            }
        }

        /**
         * Each call builds and shows a new tooltip anchored to the view, with a gray body and
         * arrow and dark text. Nothing here dismisses a tooltip shown earlier.
         */
        fun showTooltip(
            view: View,
            message: String,
            gravity: Int = Gravity.START
        ) {
            SimpleTooltip.Builder(view.context)
                .anchorView(view)
                .contentView(LayoutRes.tooltip, ViewIds.tooltip_message)
                .gravity(gravity)
                .dismissOnOutsideTouch(true)
                .backgroundColor(view.context.resources.getColor(ColorResources.colorCoolGray))
                .arrowWidth(25f)
                .arrowHeight(25f)
                .text(message)
                .textColor(view.context.resources.getColor(ColorResources.colorTimBlack))
                .arrowColor(view.context.resources.getColor(ColorResources.colorCoolGray))
                .build()
                .show()
        }

        /**
         * Uses the same flow as showTooltip with the config-limit layout, a dark body, white text
         * and a pink arrow, so the arrow color differs from the body.
         */
        fun showTooltipConfigLimit(
            view: View,
            message: String,
            gravity: Int = Gravity.START
        ) {
            SimpleTooltip.Builder(view.context)
                .anchorView(view)
                .contentView(LayoutRes.tooltip_config_limit, ViewIds.tooltip_message_config_limit)
                .gravity(gravity)
                .dismissOnOutsideTouch(true)
                .backgroundColor(view.context.resources.getColor(ColorResources.colorTimBlack))
                .arrowWidth(25f)
                .arrowHeight(25f)
                .text(message)
                .textColor(view.context.resources.getColor(ColorResources.colorWhite))
                .arrowColor(view.context.resources.getColor(ColorResources.bg_color_pink_tooltip_limit_alert))
                .build()
                .show()
        }


        /**
         * Uses the smb config-limit layout, with the body and arrow both in the blue color and
         * white text.
         */
        fun showTooltipConfigLimitSmb(view: View, message: String, gravity: Int = Gravity.START) {
            SimpleTooltip.Builder(view.context)
                .anchorView(view)
                .contentView(LayoutRes.tooltip_config_limit_smb, ViewIds.tooltip_message_config_limit_smb)
                .gravity(gravity)
                .dismissOnOutsideTouch(true)
                .backgroundColor(view.context.resources.getColor(ColorResources.colorNewBlue))
                .arrowWidth(25f)
                .arrowHeight(25f)
                .text(message)
                .textColor(view.context.resources.getColor(ColorResources.colorWhite))
                .arrowColor(view.context.resources.getColor(ColorResources.colorNewBlue))
                .build()
                .show()
        }

        /**
         * Sets no background or text color, leaving those to the builder and the layout; only the
         * arrow is colored. Gravity defaults to BOTTOM.
         */
        fun showTooltipRollover(view: View, message: String, gravity: Int = Gravity.BOTTOM) {
            SimpleTooltip.Builder(view.context)
                .anchorView(view)
                .contentView(LayoutRes.tooltip_rollover, ViewIds.tooltip_message_rollover)
                .gravity(gravity)
                .dismissOnOutsideTouch(true)
                .arrowWidth(25f)
                .arrowHeight(25f)
                .text(message)
                .arrowColor(view.context.resources.getColor(ColorResources.colorCoolGray))
                .build()
                .show()
        }

        /**
         * Enables and applies a horizontal offset and passes an explicit arrow direction. The
         * color parameters are color resource ids, resolved here through getColor. Because xOffset
         * has no default but follows gravity, a caller who wants the default gravity must pass
         * xOffset by name.
         */
        fun showTooltipWithCustomArrowPosition(
            view: View,
            message: String,
            gravity: Int = Gravity.TOP,
            xOffset: Int,
            arrowDirection: Int = 3,
            backgroundColor: Int = ColorResources.colorTimBlack,
            textColor: Int = ColorResources.colorWhite,
            arrowColor: Int = ColorResources.colorTimBlack
        ) {
            SimpleTooltip.Builder(view.context)
                .anchorView(view)
                .setAllowXOffset(true)
                .setXOffset(xOffset)
                .contentView(LayoutRes.tooltip_config_limit, ViewIds.tooltip_message_config_limit)
                .gravity(gravity)
                .arrowDirection(arrowDirection)
                .dismissOnOutsideTouch(true)
                .backgroundColor(view.context.resources.getColor(backgroundColor))
                .arrowWidth(25f)
                .arrowHeight(25f)
                .text(message)
                .textColor(view.context.resources.getColor(textColor))
                .arrowColor(view.context.resources.getColor(arrowColor))
                .build()
                .show()
        }

    }

}
