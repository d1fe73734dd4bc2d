/*
 * Static UI helpers that convert dp to px from the display density, format the current time in a
 * fixed pattern, and map a densityDpi value to a bucket name that fills a "[resolution]"
 * placeholder in URLs. They also pick a toolbar background from the customer session's plan and
 * show anchored tooltips in three preset styles through `TooltipBuilder`. `replaceResolution`
 * chains `getScreenDensity` and `densityBucket`, and the other helpers stand alone.
 */
package app.ui.helpers

import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import androidx.appcompat.widget.Toolbar

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import app.resources3.Colors
import app.resources3.Layouts
import app.resources3.ViewIds
import app.resources3.ui.widget.tooltip.TooltipBuilder
import app.session.CustomerSession

class ViewUtils {
    companion object {

        fun dpToPx(context: Context, dp: Float): Float {
            val density = context.resources.displayMetrics.densityDpi.toFloat()
            // `DENSITY_DEFAULT` is 160, so 10dp on a 480dpi screen gives 10 × 3 = 30px.
            return dp * (density / DisplayMetrics.DENSITY_DEFAULT)
        }

        /** [currentDate] in the forms the trackers read it. */
        fun getCurrentDate() = currentDate()
        /**
         * This getter formats a new timestamp on every read instead of caching one.
         */
        val date get() = currentDate()

        fun currentDate(): String {
            val dateFormat = "dd/MM/yyyy HH:mm:ss"
            val cal = Calendar.getInstance()
            // The pattern gives day/month/year with 24-hour time in a fixed pt-BR locale, whatever
            // the device locale is.
            val sdf = SimpleDateFormat(dateFormat, Locale("pt", "BR"))
            return sdf.format(cal.time)
        }

         fun densityBucket(metrics: Int): CharSequence  {
            // The thresholds are lower bounds checked from highest to lowest, so 420dpi falls to
            // "xhdpi", 560dpi to "xxhdpi", and anything under 160 to "ldpi".
            return when {
                metrics >= 640 -> "xxxhdpi"
                metrics >= 480 -> "xxhdpi" // 480dpi
                metrics >= 320 -> "xhdpi"  // 320dpi
                metrics >= 240 -> "hdpi"   // 240dpi
                metrics >= 160 -> "mdpi"   // 160dpi
                else -> "ldpi"
            }
        }

        fun replaceResolution(url: String, context: Context) : String {

            val resolution = densityBucket(getScreenDensity(context))

            // This is a literal (non-regex) replacement of every "[resolution]" in the URL. On a
            // 480dpi display it becomes "xxhdpi".
            return url.replace("[resolution]", resolution.toString())
        }



        fun getScreenDensity(context: Context): Int {
            val displayMetrics = DisplayMetrics()
            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(displayMetrics)
            return displayMetrics.densityDpi
        }

        fun applyToolbarStyle(toolbar: Toolbar) {

            when {
                // A family core domain or the "black" plan wins first. A null core domain falls
                // through to the plan-name checks, and "beta" applies only when neither earlier
                // case matched.
                CustomerSession.getCoreDomain()?.isFamily == true || CustomerSession.getPlanName() == "black" ->
                    toolbar.setBackgroundResource(Colors.colorTimBlack)
                CustomerSession.getPlanName() == "beta" ->
                    toolbar.setBackgroundResource(Colors.colorTimBeta)
                else ->
                    toolbar.setBackgroundResource(Colors.colorDarkishBlue)
            }
        }

        /**
         * `GLOBAL` is the Gravity passed to the builder for placement and defaults to START.
         * Colors are resolved with the one-argument `getColor`, which applies no theme.
         */
        fun showTooltip(view: View, message: String, GLOBAL: Int = Gravity.START) {
            TooltipBuilder(view.context)
                .anchor(view)
                .layout(Layouts.tooltip, ViewIds.tooltip_message)
                .gravity(GLOBAL)
                .autoDismiss(true)
                .backgroundColor(view.context.resources.getColor(Colors.colorCoolGray))
                .cornerRadius(25f)
                .arrowHeight(25f)
                .text(message)
                .textColor(view.context.resources.getColor(Colors.colorTimBlack))
                .borderColor(view.context.resources.getColor(Colors.colorCoolGray))
                .build().show()
        }

        /**
         * Same builder chain as `showTooltip`, but with its own layout and ids, a black
         * background, white text, a pink border and no default gravity.
         */
        fun showConfigLimitTooltip(view: View, message: String, GLOBAL: Int) {
            TooltipBuilder(view.context)
                .anchor(view)
                .layout(Layouts.tooltip_config_limit, ViewIds.tooltip_message_config_limit)
                .gravity(GLOBAL)
                .autoDismiss(true)
                .backgroundColor(view.context.resources.getColor(Colors.colorTimBlack))
                .cornerRadius(25f)
                .arrowHeight(25f)
                .text(message)
                .textColor(view.context.resources.getColor(Colors.colorWhite))
                .borderColor(view.context.resources.getColor(Colors.bg_color_pink_tooltip_limit_alert))
                .build().show()
        }

        /**
         * A third preset with the digital tooltip layout, a black background, tooltip-container
         * text color and a cool-gray border.
         */
        fun showDigitalTooltip(view: View, message: String, GLOBAL: Int) {
            TooltipBuilder(view.context)
                .anchor(view)
                .layout(Layouts.tooltip_digital, ViewIds.tooltip_digital_message)
                .gravity(GLOBAL)
                .autoDismiss(true)
                .backgroundColor(view.context.resources.getColor(Colors.colorTimBlack))
                .cornerRadius(25f)
                .arrowHeight(25f)
                .text(message)
                .textColor(view.context.resources.getColor(Colors.tooltip_container))
                .borderColor(view.context.resources.getColor(Colors.colorCoolGray))
                .build().show()
        }
    }
}
