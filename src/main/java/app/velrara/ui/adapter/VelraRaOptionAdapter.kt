/*
 * Shows each offering as a row whose look depends on one shared selected flag. Selected rows are
 * opaque, pass clicks to onClick and can flash a green arrow when an alert is pending. Unselected
 * rows are dimmed, and a click only asks the listener to show loading. setSelected redraws every
 * row, and setListener must run before any bind or click because the listener is lateinit.
 */
package app.velrara.ui.adapter

import android.view.View
import app.barcode.binding.VelraRaBindingBase
import app.constants.DrawableIds
import app.constants.LayoutIds
import app.core.util.runDelayed
import app.feedback.BindingListAdapter
import app.velrara.binding.applyArrowState
import app.velrara.binding.formatBalanceSpan
import app.velrara.option.view.LoadingListener
import app.velrara.option.view.VelraRaOptionListener
import com.valrobex.network.feature.velrara.model.entity.Offering

class VelraRaOptionAdapter(private val onClick: (Offering) -> Unit) : BindingListAdapter<Offering,
        VelraRaBindingBase>(), VelraRaOptionListener {
    private lateinit var listener: LoadingListener
    private var selected: Boolean = false
    private var alertPending: Boolean = false

    override fun getLayoutId(): Int = LayoutIds.item_special_credit_option

    override fun bindItem(binding: VelraRaBindingBase, position: Int) {
        // Rows are reused, so each bind first hides the alert view before the state-specific
        // styling.
        binding.applyArrowState(visible = false)

        val offering = getItem(position)
        binding.offering = offering
        binding.optionConstraintLayout.setOnClickListener { onOptionClick(offering, it) }

        binding.msgTextView.text = binding.formatBalanceSpan(getItem(position))
        if (selected) {
            binding.applyArrowState(visible = false)
            setItemAlpha(binding)
            if (alertPending) {
                binding.applyArrowState(DrawableIds.ic_green_arrow_right, true)
                runDelayed({
                    binding.applyArrowState(visible = false)
                    // Only the last row's callback clears the pending flag, after 300 ms, so every
                    // row bound in the same pass shows the green arrow. For example, with 3 items
                    // only position 2 clears it.
                    if (position == itemCount - 1)
                        setAlertPending(false)
                }, 300)
            }
            listener.setLoading(false)
        } else {
            setItemAlpha(binding)
            binding.applyArrowState(DrawableIds.ic_gray_arrow_right, false)
        }
    }

    private fun setItemAlpha(binding: VelraRaBindingBase) {
        val opacity = if (selected) 1f else .7f
        binding.optionConstraintLayout.alpha = opacity
        binding.titleTextView.alpha = opacity
        binding.msgTextView.alpha = opacity
        binding.feeTextView.alpha = opacity
    }

    fun setListener(listener: LoadingListener) {
        this.listener = listener
    }

    /**
     * Ignored while unselected. It triggers no redraw, so the alert appears on the next bind.
     */
    override fun markPending() {
        if (selected) {
            this.alertPending = true
        }
    }

    private fun setAlertPending(pendingAlert: Boolean) {
        this.alertPending = pendingAlert
    }

    private fun onOptionClick(offering: Offering, it: View) {
        if (selected) {
            onClick(offering)
        } else {
            listener.setLoading(true)
        }
    }

    override fun setSelected(selected: Boolean) {
        this.selected = selected
        notifyDataSetChanged()
    }
}
