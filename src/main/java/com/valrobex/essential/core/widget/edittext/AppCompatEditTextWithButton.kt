/*
 * An EditText that shows a drawable at its right edge and treats a finger lifted over the right
 * padding as a press on that button. On such a press it passes the view and its current text, or
 * an empty string, to the caller's lambda. applyIcon sets or clears the right compound drawable,
 * and assigning the icon property routes through it. isTouchOnIcon is the shared hit test for both
 * listener setters.
 */
package com.valrobex.essential.core.widget.edittext

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

class AppCompatEditTextWithButton: AppCompatEditText {
    var icon: Int? = 0
        set(value) {
            field = value
            applyIcon(value)
        }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    fun setButtonOnRight(icon: Int, listener: (View, String) -> Unit) {
        applyIcon(icon)
        setOnTouchListener { view, event ->
            val isTouchOnIcon = isTouchOnIcon(view, event)
            if (view is EditText && isTouchOnIcon) {
                listener.invoke(view, text?.toString() ?: "")
            }
            // Returning true consumes only icon taps, so the text field does not react to them;
            // other touches fall through to normal editing.
            isTouchOnIcon
        }
    }

    /**
     * Like setButtonOnRight but keeps the current drawable; it replaces any earlier touch
     * listener, since a view holds only one.
     */
    fun setButtonOnRightClickListener(listener: (View, String) -> Unit) {
        setOnTouchListener { view, event ->
            val isTouchOnIcon = isTouchOnIcon(view, event)
            if (view is EditText && isTouchOnIcon) {
                listener.invoke(view, text?.toString() ?: "")
            }
            isTouchOnIcon
        }
    }

    // Shows the icon as the right drawable; without an icon, touches are no longer consumed.
    fun applyIcon(icon: Int?): Int {
        if (icon != null) {
            setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(context, icon),
                null
            )
        } else {
            setOnTouchListener { v, event -> false }
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
        return 0
    }

    // True when the touch is released over the right padding area, where the icon is drawn.
    fun isTouchOnIcon(v: View, event: MotionEvent): Boolean {
        // totalPaddingRight includes the drawable width, so with width 500 and totalPaddingRight
        // 60 any release at x of 440 or more counts as a hit.
        return (v is EditText && event.x >= (v.width - v.totalPaddingRight)
                && event.action == MotionEvent.ACTION_UP)
    }

}
