/*
 * Gives a rounded button the same XML-driven styling as RoundedButton, but on a different layout
 * binding and with no click helper. The init block reads the style code and optional text, applies
 * the matching background and text color, and then recycles the typed array. Afterwards only the
 * label can be read or replaced.
 */
package com.valrobex.essential.ui.customview.buttom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.resources4.AppStyleables
import app.resources4.ColorIds
import app.resources4.DrawableIds
import app.ui.binding2.BlueRoundedButtonResizableBinding

class RoundedButtonResizable @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?,
    defStyleAttrSet: Int = 0
): ConstraintLayout(context, attributeSet, defStyleAttrSet) {

    private val binding = BlueRoundedButtonResizableBinding.inflateInto(LayoutInflater.from(context), this, true)

    init {
        val a = context.theme.obtainStyledAttributes(
            attributeSet,
            AppStyleables.RoundedButton,
            0, 0
        )
        // Reads the RoundedButton styleable, so both button classes accept the same XML
        // attributes. An absent value gives 0, the white shape with blue text.
        setButtonStyle(a.getInteger(AppStyleables.RoundedButton_color_button, 0))
        a.getString(AppStyleables.RoundedButton_text_button)?.let { setText(it) }
        a.recycle()
    }

    private fun setButtonStyle(style: Int) {
        // Only 0 and 1 are handled. Any other code keeps the layout's own background and text
        // color.
        when(style) {
            0 -> {
                binding.baseConstraint.background = ContextCompat.getDrawable(context,
                    DrawableIds.white_shape)
                binding.title.apply {
                    // Inside apply, a bare context would be the title view's, so the outer view's
                    // context is named explicitly.
                    setTextColor(
                        ContextCompat.getColor(
                            this@RoundedButtonResizable.context,
                            ColorIds.blue_cancellation
                        )
                    )
                }
            }
            1 -> {
                binding.baseConstraint.background = ContextCompat.getDrawable(context,
                    DrawableIds.blue_shape)
                binding.title.apply {
                    setTextColor(
                        ContextCompat.getColor(
                            this@RoundedButtonResizable.context,
                            ColorIds.colorWhite
                        )
                    )
                }
            }
        }
    }

    /**
     * Returns whatever setText or the text_button attribute last put on the title.
     */
    fun getText(): String {
        return binding.title.text.toString()
    }

    fun setText(title: String) {
        binding.title.text = title
    }

}
