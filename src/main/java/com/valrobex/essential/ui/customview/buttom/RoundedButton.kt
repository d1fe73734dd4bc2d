/*
 * Builds a rounded button from an inflated layout, styled from XML when constructed and changed
 * through its label and click methods afterwards. The init block reads a color-style code and
 * optional text from the RoundedButton styleable and hands them to setButtonStyle and setText.
 * Later calls to setText or setButtonClickListener act on the same binding views.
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
import app.ui.binding2.WhiteRoundedButtonBinding

class RoundedButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?,
    defStyleAttrSet: Int = 0
): ConstraintLayout(context, attributeSet, defStyleAttrSet) {

    /**
     * Declared before init, so the binding views already exist when the attributes are applied.
     */
    private val binding = WhiteRoundedButtonBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val a = context.theme.obtainStyledAttributes(
            attributeSet,
            AppStyleables.RoundedButton,
            0, 0
        )
        // A missing color_button attribute yields 0, the white shape with blue text.
        setButtonStyle(a.getInteger(AppStyleables.RoundedButton_color_button, 0))
        a.getString(AppStyleables.RoundedButton_text_button)?.let { setText(it) }
        // Recycled only after both reads, because the typed array must not be used once returned.
        a.recycle()
    }

    private fun setButtonStyle(style: Int) {
        // Codes other than 0 and 1 keep the background and text color from the layout.
        when(style) {
            0 -> {
                binding.baseConstraint.background = ContextCompat.getDrawable(context,
                    DrawableIds.white_shape)
                binding.txtTitle.setTextColor(ContextCompat.getColor(context,
                    ColorIds.blue_cancellation))
            }
            1 -> {
                binding.baseConstraint.background = ContextCompat.getDrawable(context,
                    DrawableIds.blue_shape)
                binding.txtTitle.setTextColor(ContextCompat.getColor(context,
                    ColorIds.colorWhite))
            }
        }
    }

    fun getText(): String {
        return binding.txtTitle.text.toString()
    }

    /**
     * The action goes on both the title and the surrounding constraint so a tap anywhere on the
     * button fires it. Each call replaces the previous action on both views.
     */
    fun setButtonClickListener(action: () -> Unit) {
        binding.txtTitle.setOnClickListener {
            action()
        }

        binding.baseConstraint.setOnClickListener {
            action()
        }
    }

    fun setText(title: String) {
        binding.txtTitle.text = title
    }
}
