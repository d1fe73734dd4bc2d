/*
 * Builds one ViewFlipper page per onboarding entry from a list stored earlier by setList.
 * setLayout must follow setList, because with the initial empty list it adds nothing.
 */
package com.valrobex.tutorial.util

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ViewFlipper
import app.modules.core.ui.image.loadImageWithPlaceholder
import app.resources8.DrawableIds
import app.binding.ItemOnboardingBinding
import com.valrobex.network.feature.tutorial.data.model.OnBoarding

class OnboardingFlipper(context: Context, attributeSet: AttributeSet?) : ViewFlipper(context, attributeSet) {
    private var boardings: List<OnBoarding> = mutableListOf()

    /**
     * Counts the stored list, not the pages actually added.
     */
    fun getListSize() = boardings.size

    /**
     * Appends pages without removing existing children, so each call adds another full set.
     */
    fun setLayout (){
        for (boarding in boardings) {
            // Inflated detached, then attached once by addView below.
            val binding = ItemOnboardingBinding.inflate(
                LayoutInflater.from(context), this,
                false
            )
            // The banner URL's [resolution] token becomes hdpi; a null banner stays null and is
            // passed to the loader as is.
            binding.banner.loadImageWithPlaceholder(
                boarding.welcomeBanner?.replace("[resolution]", "hdpi"),
                placeholder = resources.getDrawable(DrawableIds.ic_placeholder_banner, context.theme)
            )
            binding.icon.loadImageWithPlaceholder(
                boarding.welcomeIcon,
                placeholder = resources.getDrawable(DrawableIds.ic_placeholder_logo, context.theme)
            )
            binding.title.text = boarding.welcomeTitle
            binding.description.text = boarding.welcomeDescription
            addView(binding.root)
        }
    }

    fun setList(onboardingList: List<OnBoarding>){
        this.boardings = onboardingList
    }
}
