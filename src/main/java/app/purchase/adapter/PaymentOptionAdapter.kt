/*
 * Shows payment forms in a RecyclerView and tracks one highlighted option. Each row shows an icon,
 * a title and a recharge marker. After select(), every bind paints the selected background, and a
 * task posted 300 ms later resets it. A click on a non-recharge row clears the last remembered
 * container and check icon, marks the clicked row and remembers its views. Every click, recharge
 * included, goes to the callback.
 */
package app.purchase.adapter

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat

import app.resources.ViewIds

import br.com.timbrasil.valrobex.R

import com.valrobex.data.entity.ixrevex.enumerator.PaymentFormEnum

class PaymentOptionAdapter(private val onPaymentOptionClick: (PaymentFormEnum) -> Unit) : RecyclerView.Adapter<PaymentOptionAdapter.PaymentOptionViewHolder>() {

    /**
     * These point to views of the last clicked non-recharge row, not to a position. If that holder
     * is recycled, they refer to whatever item it now shows. Both are null until the first such
     * click.
     */
    private var container: ConstraintLayout? = null
    private var checkIcon: ImageView? = null
    private val options = ArrayList<PaymentFormEnum>()
    /**
     * select() sets this and nothing here clears it, so every later bind paints the selected
     * background first.
     */
    private var selected = false

    fun addItems(listItem: List<PaymentFormEnum>) {
        // This appends and does not replace, so calling it twice keeps both lists, duplicates
        // included.
        options.addAll(listItem)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PaymentOptionViewHolder, position: Int) {
        holder.bind(options[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentOptionViewHolder {
        return PaymentOptionViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_additional_package_payment_option, parent, false),
            onPaymentOptionClick
        )
    }

    fun select() {
        selected = true
        notifyDataSetChanged()
    }

    override fun getItemCount() = options.size

    inner class PaymentOptionViewHolder(view: View, private val onPaymentOptionClick: (PaymentFormEnum) -> Unit) :
        RecyclerView.ViewHolder(view) {

        /**
         * The suppression covers the no-argument Handler constructor below, which posts to the
         * looper of the binding thread.
         */
        @Suppress("DEPRECATION")
        fun bind(itemPaymentForm: PaymentFormEnum) {
            if(selected) {
                itemView.background = ContextCompat.getDrawable(itemView.context, R.drawable.ic_payment_item_selected)
            }

            // Both branches set visibility because a reused holder may still show the marker from
            // its previous item.
            if(itemPaymentForm == PaymentFormEnum.RECHARGE) {
                itemView.findViewById<ImageView>(ViewIds.item_additional_package_payment_option_iv_recharge).visibility = View.VISIBLE
            } else {
                itemView.findViewById<ImageView>(ViewIds.item_additional_package_payment_option_iv_recharge).visibility = View.GONE
            }

            // Clear the highlight shortly after binding
            Handler().postDelayed({
                // This runs 300 ms after every bind, whether or not select() was called, and
                // resets the background of whatever item the view shows by then.
                resetBackground(itemView)
            }, 300)

            itemView.findViewById<ImageView>(ViewIds.item_additional_package_payment_option_iv_icon).setImageDrawable(
                ContextCompat.getDrawable(itemView.context, itemPaymentForm.drawable))

            itemView.findViewById<TextView>(ViewIds.item_additional_package_payment_option_tv_title).text = itemPaymentForm.description

            itemView.setOnClickListener {
                onOptionClicked(itemPaymentForm, itemView, it)
            }
        }

        private fun resetBackground(view: View) {
            view.background = ContextCompat.getDrawable(view.context, R.drawable.payment_item_unselected)
        }

        // Recharge cannot be selected; any other option replaces the previous selection
        private fun onOptionClicked(itemPaymentForm: PaymentFormEnum, itemView: View, view: View) {
            if(itemPaymentForm != PaymentFormEnum.RECHARGE) {
                // On the first click both remembered views are null, so nothing is cleared.
                container?.background = ContextCompat.getDrawable(view.context, R.drawable.payment_item_unselected)
                checkIcon?.visibility = View.GONE
                container = itemView.findViewById(ViewIds.item_additional_package_payment_option_cl_container)
                checkIcon = itemView.findViewById(ViewIds.item_additional_package_payment_option_iv_checked)
                itemView.background = ContextCompat.getDrawable(itemView.context, R.drawable.ic_payment_item_selected)
                itemView.findViewById<ImageView>(ViewIds.item_additional_package_payment_option_iv_checked).visibility = View.VISIBLE
            }

            // The callback runs after the row update and also for recharge, so the caller sees
            // recharge clicks even though no row is marked for them.
            onPaymentOptionClick.invoke(itemPaymentForm)
        }
    }

    companion object {
    }
}
