/*
 * Shows an account header card with up to five option rows, and a tap on the header shows or hides
 * the rows. Construction reads a style ordinal from XML into styleId, wires the header tap,
 * gathers the option rows, hides them and collapses the list. It then lays the card out for that
 * style: BrandType.TIM_DIGITAL gets grey option backgrounds, a see-more row and wider margins, and
 * every other style gets the plain layout. Callers reveal single options through the show methods,
 * each of which stores the callback that the row's listener invokes.
 */
package com.valrobex.essential.ui.customview.feature.lastaccounts.expandable

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.resources4.AppStyleables
import app.resources4.ColorIds
import theme.brand.BrandType
import app.ui.layout.ViewHelper
import app.ui.binding2.ExpandableLastAccountViewBinding
import com.valrobex.essential.ui.customview.feature.lastaccounts.LastAccountOptionView

class ExpandableLastAccountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * The listeners bound once in setupOptions read these callbacks at click time, so replacing
     * one through a show method takes effect without rebinding.
     */
    private var onPelbeZaClick: (() -> Unit)? = null
    private var onPixClick: (() -> Unit)? = null
    private var onBarCodeClick: (() -> Unit)? = null
    private var onSeeAccountClick: (() -> Unit)? = null
    private var onSeeBilletClick: (() -> Unit)? = null
    private var onSeeMoreClick: (() -> Unit)? = null

    // true while the options list is hidden
    private var expanded: Boolean = false

    /**
     * Holds a BrandType ordinal. setAttributes fills it before setupOptions and applyStyleId read
     * it, so the init steps must keep their order.
     */
    private var styleId : Int = 0
    private var optionViews: List<LastAccountOptionView> = arrayListOf()

    private val binding: ExpandableLastAccountViewBinding

    init {
        binding = ExpandableLastAccountViewBinding.inflateInto(
            LayoutInflater.from(context), this, true
        )
        // Must run before setupOptions, because collapse checks styleId through isDigitalStyle.
        setAttributes(attrs)
        bindHeaderClick()
        setupOptions()
        // Applies the layout for the style read from XML. A later setStyle only stores a new id,
        // so applyStyleId must be called again for that style to show.
        applyStyleId(styleId)
    }

    private fun setAttributes(attrs: AttributeSet?) {
        with(context.obtainStyledAttributes(attrs, AppStyleables.ExpandableLastAccountView)) {
            // Falls back to BrandType.DEFAULT's ordinal when the attribute is absent.
            setStyle(getInt(AppStyleables.ExpandableLastAccountView_style_expandableLastAccountView,
                BrandType.DEFAULT.ordinal))
            recycle()
        }
    }

    private fun toggleExpansion() {
        // Since expanded is true while the list is hidden, a tap on a hidden list calls expand and
        // a tap on a shown list calls collapse.
        if (expanded) expand() else collapse()
    }

    private fun applyExpandedLayout() {
        binding.digitalTitle.llcDigitalTitle.visibility = VISIBLE
        binding.icDigitalSeeMore.clSeeMore.visibility = VISIBLE

        ViewHelper.applyBackground(context, binding.icDigitalSeeMore.clSeeMore, ColorIds.color_neutral_grey)

        setHorizontalMargins(binding.header.clBody, 36)

        // Rebinds the see-more tap and sets the separator from the current expanded flag, so the
        // separator matches the list state when the style is applied after construction.
        bindSeeMoreListener()

        applyDigitalOptionStyle()

        // Passes null colors to every option's icon and title tint.
        clearOptionActions()
    }

    private fun applyCollapsedLayout() {
        binding.digitalTitle.llcDigitalTitle.visibility = GONE
        binding.icDigitalSeeMore.clSeeMore.visibility = GONE

        setHorizontalMargins(binding.header.clBody, 16)
        // Collapsed style gives the header 16 on both sides and each option's stimulus 16 at the
        // end, and leaves the options container with no side margin.
        optionViews.forEach { it.setIncentiveMarginEnd(16) }
        setHorizontalMargins(binding.clOptionsView, 0)
    }

    private fun setHorizontalMargins(view: View, size: Int) {
        ViewHelper.setMargins(context, view, size, 0, size, 0)
    }

    private fun bindHeaderClick() {
        binding.header.clBody.setOnClickListener {
            toggleExpansion()
        }
    }

    private fun setupOptions() {
        optionViews = arrayListOf(
            binding.clPix,
            binding.clBarCode,
            binding.clPelbeZa,
            binding.clSeeAccount,
            binding.clSeeBillet
        )

        // All five rows start hidden, and only the show methods reveal them.
        ViewHelper.setViewsVisible(false, optionViews)
        // The list starts hidden, with the arrow at COLLAPSE_ROTATION and expanded set to true.
        collapse()

        // Each listener invokes whichever callback is stored at click time and does nothing while
        // it is null.
        binding.clPix.setOnClickListener { onPixClick?.invoke() }
        binding.clBarCode.setOnClickListener { onBarCodeClick?.invoke() }
        binding.clPelbeZa.setOnClickListener { onPelbeZaClick?.invoke() }
        binding.clSeeAccount.setOnClickListener { onSeeAccountClick?.invoke() }
        binding.clSeeBillet.setOnClickListener { onSeeBilletClick?.invoke() }
    }

    private fun collapse() {
        binding.clOptionsView.visibility = GONE
        // Animates the arrow from its current rotation to 90 degrees over 150 ms. Expand turns it
        // to -90, so each toggle swings it 180 degrees.
        binding.header.arrowIcon.animate()
            .setDuration(DURATION_ANIMATION)
            .rotation(COLLAPSE_ROTATION)
        expanded = true
        hideDigitalSeparator()
    }

    private fun expand() {
        binding.clOptionsView.visibility = VISIBLE
        binding.header.arrowIcon.animate()
            .setDuration(DURATION_ANIMATION)
            .rotation(EXPAND_ROTATION)
        expanded = false
        showDigitalSeparator()
    }

    /**
     * Compares through fromOrdinal, so an ordinal that maps to any other BrandType counts as
     * non-digital.
     */
    private fun isDigitalStyle() = BrandType.fromOrdinal(styleId) == BrandType.TIM_DIGITAL

    private fun hideDigitalSeparator() {
        if (isDigitalStyle()) {
            binding.icDigitalSeeMore.vDigitalSeparator.visibility = GONE
        }
    }

    private fun showDigitalSeparator() {
        if (isDigitalStyle()) {
            binding.icDigitalSeeMore.vDigitalSeparator.visibility = VISIBLE
        }
    }

    /**
     * The image is set before it is tinted, and the method returns the ImageView that tintImage
     * gives back.
     */
    fun setCardIcon(drawable: Drawable?, resIconColor: Int?): ImageView {
        ViewHelper.setImageOrHide(binding.header.ivIcon, drawable)
        return ViewHelper.tintImage(context, binding.header.ivIcon, resIconColor)
    }

    fun setInfoText(info: String, resInfoTextColor: Int?): TextView {
        ViewHelper.setTextOrHide(binding.header.tInfo, info)
        return ViewHelper.tintText(context, binding.header.tInfo, resInfoTextColor)
    }

    fun setValueText(text: String?, resValueTextColor: Int?): TextView {
        ViewHelper.setTextOrHide(binding.header.tValue, text)
        return ViewHelper.tintText(context, binding.header.tValue, resValueTextColor)
    }

    fun setStatusText(text: String?, resValueTextColor: Int?): TextView {
        ViewHelper.setTextOrHide(binding.header.tStatus, text)
        return ViewHelper.tintText(context, binding.header.tStatus, resValueTextColor)
    }

    /**
     * Hides every option again, as the card starts. A recycled row calls this before it shows its
     * new item's options, so none of the previous item's stays on the card.
     */
    fun hideOptions() = ViewHelper.setViewsVisible(false, optionViews)

    fun showPix(listener: () -> Unit) {
        binding.clPix.visibility = VISIBLE
        onPixClick = listener
    }

    fun showBarCode(listener: () -> Unit) {
        binding.clBarCode.visibility = VISIBLE
        onBarCodeClick = listener
    }

    fun showPelbeZa(title: String?, description: String?, listener: () -> Unit) {
        binding.clPelbeZa.visibility = VISIBLE
        binding.clPelbeZa.setTitle(title)
        binding.clPelbeZa.setDescriptionStimulus(description)
        onPelbeZaClick = listener
    }

    fun showSeeAccount(listener: () -> Unit) {
        binding.clSeeAccount.visibility = VISIBLE
        onSeeAccountClick = listener
    }

    fun showSeeBillet(listener: () -> Unit) {
        binding.clSeeBillet.visibility = VISIBLE
        onSeeBilletClick = listener
    }

    /**
     * Outside the digital style this call changes nothing, neither the row's visibility nor the
     * stored callback.
     */
    fun showSeeMore(listener: () -> Unit) {
        if (isDigitalStyle()) {
            binding.icDigitalSeeMore.clSeeMore.visibility = VISIBLE
            onSeeMoreClick = listener
        }
    }

    /**
     * Resets only the icon and title tints of each option to null; the stored click callbacks stay
     * in place.
     */
    fun clearOptionActions() {
        optionViews.forEach { option ->
            option.setIconColor(null)
            option.setTitleColor(null)
        }
    }

    fun resetOptionMargins() {
        optionViews.forEach { it.setIncentiveMarginEnd(16) }
    }

    private fun applyDigitalOptionStyle() {
        // The digital style indents every option icon by 34 and paints both the options container
        // and each row with the neutral grey.
        optionViews.forEach { it.setIconMarginStart(34) }
        val bg = ColorIds.color_neutral_grey

        ViewHelper.applyBackground(context, binding.clOptionsView, bg)
        setBackgroundOptions(bg)
    }

    fun setBackgroundOptions(resColor: Int?) {
        optionViews.forEach { it.setBackgroundColor(resColor) }
    }

    private fun bindSeeMoreListener() {
        binding.icDigitalSeeMore.seeMoreTitle.setOnClickListener { onSeeMoreClick?.invoke() }
        // The separator is hidden while the list is hidden (expanded is true) and shown while the
        // list is open.
        binding.icDigitalSeeMore.vDigitalSeparator.visibility = if (expanded) GONE else VISIBLE
    }

    fun applyStyle(brand: BrandType?) {
        // A null brand takes the collapsed layout, like every brand other than TIM_DIGITAL.
        when (brand) {
            BrandType.TIM_DIGITAL -> applyExpandedLayout()
            else -> applyCollapsedLayout()
        }
    }

    fun applyStyleId(id : Int?) {
        applyStyle(BrandType.fromOrdinal(id))
    }

    /**
     * A null style leaves styleId unchanged; the expression's value is Unit or null.
     */
    fun setStyle(style : Int?) = style?.let {
        styleId = it
    }

    /**
     * Holds the arrow animation length in milliseconds and its two target rotations in degrees.
     */
    companion object Constants {
        const val DURATION_ANIMATION = 150L
        const val COLLAPSE_ROTATION = 90f
        const val EXPAND_ROTATION = -90f
    }
}
