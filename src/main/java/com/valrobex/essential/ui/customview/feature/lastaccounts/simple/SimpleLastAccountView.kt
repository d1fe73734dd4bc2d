/*
 * Card that shows a last-account summary with a header, a body, a footer and up to five action
 * options, plus loading, error and empty containers. Construction runs setupViews, which hides
 * every option and wires each clickable view to a private handler. Each handler forwards to a
 * nullable stored lambda, so a click before a listener is registered does nothing. Each set*Option
 * call makes its option visible and stores its lambda. The show*State calls first hide all three
 * state containers and then reveal one.
 */
package com.valrobex.essential.ui.customview.feature.lastaccounts.simple

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.ui.binding2.LastAccountViewBinding
import app.ui.layout.ViewHelper
import com.valrobex.essential.ui.customview.feature.lastaccounts.LastAccountOptionView

class SimpleLastAccountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    val binding: LastAccountViewBinding =
        LastAccountViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Holds the five option views once setupViews has run. It is declared before init, so its
     * empty initializer runs first and setupViews then replaces it. If it were declared below
     * init, the initializer would wipe the list afterwards.
     */
    var options: List<LastAccountOptionView> = ArrayList()
        private set

    /**
     * Each listener stays null until its setter runs, and the click handlers below invoke it only
     * when it is set.
     */
    private var seeMoreListener: (() -> Unit)? = null
    private var reloadListener: (() -> Unit)? = null
    private var pixListener: (() -> Unit)? = null
    private var barcodeListener: (() -> Unit)? = null
    private var pelbeZaListener: (() -> Unit)? = null
    private var seeAccountListener: (() -> Unit)? = null
    private var seeBilletListener: (() -> Unit)? = null

    init {
        setupViews()
    }


    private fun onSeeMoreClick(v: View) = seeMoreListener?.invoke()
    private fun onReloadClick(v: View) = reloadListener?.invoke()
    /**
     * The icon and errorDescription both forward to the same reloadListener, which showReloadState
     * stores.
     */
    private fun onReloadSecondaryClick(v: View) = reloadListener?.invoke()
    private fun onPixClick(v: View) = pixListener?.invoke()
    private fun onBarcodeClick(v: View) = barcodeListener?.invoke()
    private fun onPelbeZaClick(v: View) = pelbeZaListener?.invoke()
    private fun onSeeAccountClick(v: View) = seeAccountListener?.invoke()
    private fun onSeeBilletClick(v: View) = seeBilletListener?.invoke()

    fun setupSeeMoreClick() = with(binding) {
        iclFooter.seeMoreTitle.setOnClickListener(::onSeeMoreClick)
    }

    fun setupReloadClicks() = with(binding) {
        clError.icon.setOnClickListener(::onReloadClick)
        clError.errorDescription.setOnClickListener(::onReloadSecondaryClick)
    }

    fun setPixTitle(title: String?) = title?.let {
        binding.iclFooter.seeMoreTitle.text = it
    }

    fun setStatusText(text: String?) = text?.let {
        binding.iclHeader.tvStatus.text = it
    }

    /**
     * Passes the status text view and the optional color to ViewHelper.tintText and returns that
     * call's result.
     */
    fun getStatusTextView(color: Int?) =
        ViewHelper.tintText(context, binding.iclHeader.tvStatus, color)

    fun setStatusIcon(icon: Drawable?) =
            ViewHelper.setStartDrawable(binding.iclHeader.tvStatus, icon)

    fun setBodyText(text: String?) = text?.let {
        binding.iclTitle.tvTitle.text = it
    }

    /**
     * Public and also called from init. Calling it again rebuilds options, hides every option
     * again and re-registers the click handlers, while the stored listeners are kept.
     */
    fun setupViews() = with(binding) {
        options = listOf(
            binding.clPix, binding.clBarCode, binding.clPelbeZa,
            binding.clSeeAccount, binding.clSeeBillet
        )

        ViewHelper.setViewsVisible(false, options)

        clPix.setOnClickListener(::onPixClick)
        clBarCode.setOnClickListener(::onBarcodeClick)
        clPelbeZa.setOnClickListener(::onPelbeZaClick)
        clSeeAccount.setOnClickListener(::onSeeAccountClick)
        clSeeBillet.setOnClickListener(::onSeeBilletClick)

        setupSeeMoreClick()
        setupReloadClicks()
    }

    /**
     * Hides all three state containers, then shows reloadErrorView inside clError and sets the
     * message. A null message leaves the description empty.
     */
    fun showErrorMessage(message: String?) = with(binding.clError) {
        hideAllStates()

        reloadErrorView.visibility = View.VISIBLE
        errorDescription.text = message
    }

    fun showLoadingState() = with(binding.clLoading) {
        hideAllStates()
        root.visibility = View.VISIBLE
    }

    /**
     * The lambda is stored rather than attached, so both reload targets wired in setupReloadClicks
     * call it. A later call replaces it.
     */
    fun showReloadState(onClickReloadListener: () -> Unit) = with(binding.clError) {
        hideAllStates()
        root.visibility = View.VISIBLE
        reloadListener = onClickReloadListener
    }

    fun getTextView(): TextView {
        return binding.iclHeader.tvStatusDescription
    }

    /**
     * Shows the option, fills its title and description through LastAccountOptionView, and stores
     * the lambda that onPelbeZaClick invokes.
     */
    fun setPelbeZaOption(title: String?, description: String?, listener: () -> Unit) = with(binding.clPelbeZa) {
        visibility = View.VISIBLE
        setTitle(title)
        setDescriptionStimulus(description)
        pelbeZaListener = listener
    }

    fun setBarcodeOption(listener: () -> Unit) {
        binding.clBarCode.visibility = View.VISIBLE
        barcodeListener = listener
    }

    fun setPixOption(listener: () -> Unit) {
        binding.clPix.visibility = View.VISIBLE
        pixListener = listener
    }

    fun setSeeAccountOption(listener: () -> Unit) {
        binding.clSeeAccount.visibility = View.VISIBLE
        seeAccountListener = listener
    }

    fun setSeeBilletOption(listener: () -> Unit) {
        binding.clSeeBillet.visibility = View.VISIBLE
        seeBilletListener = listener
    }

    /**
     * Hides the clEmptyShow container. clError is hidden by hideReloadState instead.
     */
    fun hideErrorState() = with(binding.clEmptyShow) {
        root.visibility = View.GONE
    }

    fun hideAllStates() {
        hideErrorState()
        hideLoadingState()
        hideReloadState()
    }

    fun hideLoadingState() = with(binding.clLoading) {
        root.visibility = View.GONE
    }

    fun hideReloadState() = with(binding.clError) {
        root.visibility = View.GONE
    }

    /**
     * Passes the same value, null included, to every option in the list, whether it is visible or
     * not.
     */
    fun setBackgroundOptions(resColor: Int?) = options.forEach { option ->
        option.setBackgroundColor(resColor)
    }

    fun setOnClickSeeMoreAccount(listener: () -> Unit) {
        seeMoreListener = listener
    }

    /**
     * A non-null description, even an empty one, is shown. Null hides the view and leaves its
     * previous text in place.
     */
    fun setStatusDescription(description: String?) = with(binding.iclHeader) {
        description?.let {
            tvStatusDescription.text = it
            tvStatusDescription.visibility = View.VISIBLE

        }
        if (description == null) {
            tvStatusDescription.visibility = View.GONE
        }
    }

    fun setBodyTitle(text: String?) = text?.let {
        binding.iclHeader.tvValue.text = it
    }

    fun setBodyDescription(text: String?) = text?.let {
        binding.iclHeader.tvDate.text = it
    }
}
