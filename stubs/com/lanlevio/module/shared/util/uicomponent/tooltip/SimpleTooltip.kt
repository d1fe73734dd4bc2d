// Stand-in for the app's copy of a tooltip library (SimpleTooltip), which is not in the tree and
// which no registry serves: only the members that the app calls. The tooltip is a PopupWindow that
// shows the inflated content layout with the message, next to the anchor view.
package com.lanlevio.module.shared.util.uicomponent.tooltip

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView

class SimpleTooltip private constructor(private val builder: Builder) {

    private var popup: PopupWindow? = null

    fun isShowing(): Boolean = popup?.isShowing == true

    fun show() {
        val b = builder
        val anchor = b.anchorView ?: return
        val content = LayoutInflater.from(b.context).inflate(b.layoutRes, null)
        val text = content.findViewById<TextView>(b.textViewId)
        text?.text = b.text
        b.textColor?.let { text?.setTextColor(it) }
        b.backgroundColor?.let { content.setBackgroundColor(it) }
        val window = PopupWindow(content, android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
            android.view.ViewGroup.LayoutParams.WRAP_CONTENT, false)
        window.isOutsideTouchable = b.dismissOnOutsideTouch
        window.setBackgroundDrawable(ColorDrawable(0))
        val x = if (b.allowXOffset) b.xOffset else 0
        when (b.gravity) {
            Gravity.TOP -> window.showAsDropDown(anchor, x, -anchor.height - b.arrowHeight.toInt())
            else -> window.showAsDropDown(anchor, x, 0)
        }
        popup = window
    }

    fun dismiss() {
        popup?.dismiss()
    }

    class Builder(internal val context: Context) {
        internal var anchorView: View? = null
        internal var layoutRes: Int = 0
        internal var textViewId: Int = 0
        internal var gravity: Int = Gravity.BOTTOM
        internal var dismissOnOutsideTouch = true
        internal var backgroundColor: Int? = null
        internal var textColor: Int? = null
        internal var arrowColor: Int? = null
        internal var arrowWidth = 0f
        internal var arrowHeight = 0f
        internal var arrowDirection = 0
        internal var text: CharSequence = ""
        internal var allowXOffset = false
        internal var xOffset = 0

        fun anchorView(view: View) = apply { anchorView = view }
        fun contentView(layoutRes: Int, textViewId: Int) = apply { this.layoutRes = layoutRes; this.textViewId = textViewId }
        fun gravity(gravity: Int) = apply { this.gravity = gravity }
        fun dismissOnOutsideTouch(dismiss: Boolean) = apply { dismissOnOutsideTouch = dismiss }
        fun backgroundColor(color: Int) = apply { backgroundColor = color }
        fun textColor(color: Int) = apply { textColor = color }
        fun arrowColor(color: Int) = apply { arrowColor = color }
        fun arrowWidth(width: Float) = apply { arrowWidth = width }
        fun arrowHeight(height: Float) = apply { arrowHeight = height }
        fun arrowDirection(direction: Int) = apply { arrowDirection = direction }
        fun text(text: CharSequence) = apply { this.text = text }
        fun setAllowXOffset(allow: Boolean) = apply { allowXOffset = allow }
        fun setXOffset(offset: Int) = apply { xOffset = offset }
        fun build() = SimpleTooltip(this)
    }
}
