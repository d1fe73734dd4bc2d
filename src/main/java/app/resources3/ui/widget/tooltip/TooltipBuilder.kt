package app.resources3.ui.widget.tooltip

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

/**
 * Builds a tooltip: the given layout, with the message in its text view, shown in a popup beside
 * the anchor on the side that gravity names, on a rounded background with a border. With
 * autoDismiss a tap outside or on the tooltip closes it.
 */
class TooltipBuilder(private val context: Context) {
    private var anchor: View? = null
    private var layoutId = 0
    private var textViewId = 0
    private var gravity = Gravity.START
    private var autoDismiss = false
    private var backgroundColor = 0
    private var cornerRadius = 0f
    private var arrowHeight = 0f
    private var text: CharSequence? = null
    private var textColor: Int? = null
    private var borderColor: Int? = null
    private var animated = true

    fun anchor(view: View) = apply { anchor = view }
    fun layout(layoutId: Int, textViewId: Int) = apply { this.layoutId = layoutId; this.textViewId = textViewId }
    fun gravity(gravity: Int) = apply { this.gravity = gravity }
    fun autoDismiss(autoDismiss: Boolean) = apply { this.autoDismiss = autoDismiss }
    fun backgroundColor(color: Int) = apply { backgroundColor = color }
    fun cornerRadius(radius: Float) = apply { cornerRadius = radius }
    fun arrowHeight(height: Float) = apply { arrowHeight = height }
    fun text(text: CharSequence?) = apply { this.text = text }
    fun textColor(color: Int) = apply { textColor = color }
    fun borderColor(color: Int) = apply { borderColor = color }

    // The setter names that the message card uses.
    fun setAnchorView(view: View?) = apply { anchor = view }
    fun setContentView(layoutId: Int, textViewId: Int) = layout(layoutId, textViewId)
    fun setGravity(gravity: Int) = gravity(gravity)
    fun setCancelable(cancelable: Boolean) = autoDismiss(cancelable)
    fun setBackgroundColor(color: Int) = backgroundColor(color)
    /** The popup draws no separate arrow: its color outlines the body. */
    fun setArrowColor(color: Int) = borderColor(color)
    fun setCornerRadius(radius: Float) = cornerRadius(radius)
    fun setArrowHeight(height: Float) = arrowHeight(height)
    fun setText(text: CharSequence?) = text(text)

    // The names that the internet usage card uses.
    fun anchorView(view: View) = anchor(view)
    fun contentView(layoutId: Int, textViewId: Int) = layout(layoutId, textViewId)
    /** false shows and hides the popup without the platform's animation. */
    fun animated(animated: Boolean) = apply { this.animated = animated }
    fun arrowColor(color: Int) = borderColor(color)
    /** The popup draws no separate arrow (see setArrowColor), so the width changes nothing. */
    fun arrowWidth(@Suppress("UNUSED_PARAMETER") width: Float) = this

    fun build(): Tooltip {
        val content = LayoutInflater.from(context).inflate(layoutId, null, false)
        content.findViewById<TextView>(textViewId)?.let { message ->
            message.text = text
            textColor?.let { message.setTextColor(it) }
        }
        content.background = GradientDrawable().apply {
            setColor(backgroundColor)
            cornerRadius = this@TooltipBuilder.cornerRadius
            borderColor?.let { setStroke(2, it) }
        }
        val popup = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popup.setBackgroundDrawable(ColorDrawable(0))
        popup.isOutsideTouchable = autoDismiss
        popup.isFocusable = autoDismiss
        if (!animated) popup.animationStyle = 0
        if (autoDismiss) content.setOnClickListener { popup.dismiss() }
        return Tooltip(popup, requireNotNull(anchor) { "A tooltip needs an anchor" }, gravity, arrowHeight.toInt())
    }

    class Tooltip internal constructor(
        val popup: PopupWindow,
        private val anchor: View,
        private val gravity: Int,
        private val gap: Int,
    ) {
        fun show() {
            val content = popup.contentView
            content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            val width = content.measuredWidth
            val height = content.measuredHeight
            val (x, y) = when (gravity) {
                Gravity.TOP -> (anchor.width - width) / 2 to -(anchor.height + height + gap)
                Gravity.BOTTOM -> (anchor.width - width) / 2 to gap
                Gravity.END, Gravity.RIGHT -> anchor.width + gap to -(anchor.height + height) / 2
                else -> -(width + gap) to -(anchor.height + height) / 2
            }
            popup.showAsDropDown(anchor, x, y)
        }

        fun dismiss() = popup.dismiss()
    }
}
