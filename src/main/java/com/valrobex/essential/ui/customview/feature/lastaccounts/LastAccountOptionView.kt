/*
 * Builds one account option row by inflating its layout into itself. It then reads the icon,
 * title, description, stimulus text and three colors from XML attributes and passes each to the
 * matching public setter, which callers can also use later. When the XML sets no color, the icon
 * and title use ThemeColors.cerulean and the background uses ThemeColors.transparent.
 */
package com.valrobex.essential.ui.customview.feature.lastaccounts

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources4.AppStyleables
import theme.colors.ThemeColors
import app.ui.layout.ViewHelper
import app.ui.binding2.LastAccountOptionViewBinding

class LastAccountOptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: LastAccountOptionViewBinding

    init {
        // Inflation has to come before setAttributes, because every setter writes into the
        // binding's views. With attachToRoot true, the layout's views become children of this
        // ConstraintLayout.
        binding = LastAccountOptionViewBinding.inflate(
            LayoutInflater.from(context), this, true
        )
        setAttributes(attrs)
    }

    private fun setAttributes(attrs: AttributeSet?) {
        with(context.obtainStyledAttributes(attrs, AppStyleables.LastAccountOptionView)) {
            // TypedArray getters return null for attributes missing from the XML, so each setter
            // called here has to accept null.
            setIcon(getDrawable(AppStyleables.LastAccountOptionView_icon_lastOptionView))
            setTitle(getString(AppStyleables.LastAccountOptionView_title_lastOptionView))
            setDescription(getString(AppStyleables.LastAccountOptionView_description_lastOptionView))
            setDescriptionStimulus(getString(AppStyleables.LastAccountOptionView_descriptionStimulus_lastOptionView))
            setIconColor(getColor(AppStyleables.LastAccountOptionView_color_icon_lastOptionView,
                    ThemeColors.cerulean))
            setTitleColor(getColor(AppStyleables.LastAccountOptionView_color_title_lastOptionView,
                    ThemeColors.cerulean))
            setBackgroundColor(getColor(AppStyleables.LastAccountOptionView_color_bg_lastOptionView,
                    ThemeColors.transparent))
            // Returns the TypedArray to its pool, so no getter may be used on it after this call.
            recycle()
        }
    }

    fun setIconColor(resIconColor: Int?): ImageView =
        ViewHelper.tintImage(context, binding.ivOption, resIconColor)

    fun setTitleColor(resTitleColor: Int?): TextView =
        ViewHelper.tintText(context, binding.tvOptionTitle, resTitleColor)

    fun setBackgroundColor(resColor: Int?) {
        ViewHelper.applyBackground(context, binding.clContainer, resColor)
    }

    fun setDescription(description: String?) {
        ViewHelper.setTextOrHide(binding.tvOptionDescription, description)
        // Reads the visibility left by the line above. A visible description gives FIT_START,
        // which pins the image to the top-start of the icon's bounds. Any other state gives
        // CENTER.
        binding.ivOption.scaleType = when (binding.tvOptionDescription.visibility) {
            VISIBLE -> ImageView.ScaleType.FIT_START
            else -> ImageView.ScaleType.CENTER
        }
    }

    fun setDescriptionStimulus(description: String?) {
        // A null text hides the whole stimulus container, while an empty string still shows it.
        description?.let {
            binding.lnlStimulus.visibility = VISIBLE
            binding.stimulusText.text = it
        } ?: run { binding.lnlStimulus.visibility = GONE }
    }

    fun setIcon(icon: Drawable?) {
        ViewHelper.setImageOrHide(binding.ivOption, icon)
    }

    fun setIconMarginStart(size: Int) {
        // Only the start margin changes; the other three sides are passed as zero.
        ViewHelper.setMargins(context, binding.ivOption, size, 0, 0, 0)
    }

    fun setIncentiveMarginEnd(size: Int) {
        ViewHelper.setMargins(context, binding.lnlStimulus, 0, 0, size, 0)
    }

    fun setTitle(title: String?) {
        ViewHelper.setTextOrHide(binding.tvOptionTitle, title)
    }
}
