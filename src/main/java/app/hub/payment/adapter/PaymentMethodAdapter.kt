/*
 * Shows payment methods in a list and highlights one chosen row. The adapter remembers the last
 * highlighted container and check icon so that applySelection can reset them before marking a new
 * row. A tap runs that path and then passes the item to onClick. After enableSelection, every bind
 * runs the same path.
 */
package app.hub.payment.adapter

import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.valrobex.network.feature.hub.home.model.domain.HubPaymentMethod

import app.feedback.BindingListAdapter
import app.resources7.DrawableIds
import app.resources7.LayoutIds
import hub.binding.PaymentMethodItemBinding

class PaymentMethodAdapter(private val onClick: (item: HubPaymentMethod) -> Unit) :
    BindingListAdapter<HubPaymentMethod, PaymentMethodItemBinding>() {

    /**
     * Views of the highlighted row. They are null until the first selection, so the reset step
     * does nothing then.
     */
    private var selectedContainer: ConstraintLayout? = null
    private var indicator: ImageView? = null

    // When set, every bound item is selected and reported through onClick.
    private var selected = false

    override fun getLayoutId(): Int = LayoutIds.item_payment_option

    fun applySelection(binding: PaymentMethodItemBinding) {
        selectedContainer?.background = ContextCompat.getDrawable(
            binding.root.context,
            DrawableIds.payment_item_unselected
        )
        indicator?.visibility = View.GONE

        // These are stored so the next call can undo this highlight.
        selectedContainer = binding.paymentItem
        indicator = binding.paymentCheckedImageView

        binding.paymentItem.background =
            ContextCompat.getDrawable(binding.root.context, DrawableIds.ic_payment_item_selected)
        binding.paymentCheckedImageView.visibility = View.VISIBLE
    }

    fun enableSelection() {
        selected = true
        // Rebinds every row so that bindItem takes the selected branch for each one.
        notifyDataSetChanged()
    }

    override fun bindItem(binding: PaymentMethodItemBinding, position: Int) {
        binding.setPaymentMethod(getItem(position))
        binding.paymentItem.setOnClickListener {
            applySelection(binding)
            // Uses the position captured when this row was bound.
            onClick(getItem(position))
        }
        if (selected) {
            applySelection(binding)
            onClick(getItem(position))
        }
    }
}
