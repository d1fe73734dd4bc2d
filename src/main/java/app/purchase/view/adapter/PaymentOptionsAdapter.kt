/*
 * Lists payment methods in a RecyclerView and tracks one selected item. Items are appended through
 * addPaymentOptions. Each row shows the method's icon and description, and the RECHARGE entry also
 * shows a recharge marker. The adapter holds the current selection as the last clicked row's
 * container and check icon. Every view holder reads and replaces that selection, because the
 * holders are inner-class instances. enableRecharge rebinds all rows so they briefly show the
 * selected background, and a delayed post then reverts the rows that are not selected.
 */
package app.purchase.view.adapter

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import com.valrobex.data.entity.ixrevex.enumerator.PaymentFormEnum as PaymentMethod2
import app.client.resources.R

class PaymentOptionsAdapter(
    private val onPaymentOptionClick: (itemPaymentForm: PaymentMethod2) -> Unit
) : RecyclerView.Adapter<PaymentOptionsAdapter.PaymentOptionViewHolder>() {

    /**
     * This list only grows: addPaymentOptions appends without clearing, so calling it twice with
     * the same list shows each method twice.
     */
    private val listPaymentForm = ArrayList<PaymentMethod2>()

    /**
     * Views of the last clicked non-recharge row. Both stay null until the first such click, and
     * the previous pair is reset before they are replaced.
     */
    private var selectedContainer: ConstraintLayout? = null
    private var selectedCheckIcon: ImageView? = null
    /**
     * Once set to true it is never reset here; it only changes what bind does.
     */
    private var rechargeEnabled: Boolean = false

    fun addPaymentOptions(listItem: List<PaymentMethod2>) {
        listPaymentForm.addAll(listItem)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PaymentOptionViewHolder, position: Int) {
        holder.bind(listPaymentForm[position])
    }

    override fun getItemCount(): Int = listPaymentForm.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentOptionViewHolder {
        return PaymentOptionViewHolder(
            view = LayoutInflater.from(parent.context).inflate(
                R.layout.item_purchase_payment_option, parent, false
            ),
            onPaymentOptionClick = onPaymentOptionClick
        )
    }

    fun enableRecharge() {
        rechargeEnabled = true
        notifyDataSetChanged()
    }

    inner class PaymentOptionViewHolder(
        private val view: View,
        private val onPaymentOptionClick: (itemPaymentForm: PaymentMethod2) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        fun bind(itemPaymentForm: PaymentMethod2) {
            // With recharge enabled, every bound item starts highlighted. The post below replaces
            // this after 300 ms on items that are not selected.
            if (rechargeEnabled) {
                view.background = ContextCompat.getDrawable(view.context, R.drawable.ic_payment_item_selected)
            }

            if (itemPaymentForm == PaymentMethod2.RECHARGE) {
                view.findViewById<ImageView>(R.id.item_payment_option_iv_recharge).visibility = View.VISIBLE
            } else {
                view.findViewById<ImageView>(R.id.item_payment_option_iv_recharge).visibility = View.GONE
            }

            // Drop the highlight again shortly after binding, unless this item is the selected one
            Handler().postDelayed({
                // This compares the stored icon with this row's own check icon by reference, so
                // only the row that was last clicked keeps its background. It runs whether or not
                // recharge is enabled, so every other row gets the unselected drawable 300 ms
                // after binding.
                if (selectedCheckIcon !== view.findViewById<ImageView>(R.id.item_payment_option_iv_checked)) {
                    view.background = ContextCompat.getDrawable(view.context, R.drawable.payment_item_unselected)
                }
            }, 300)

            view.findViewById<ImageView>(R.id.item_payment_option_iv_icon).setImageDrawable(
                ContextCompat.getDrawable(view.context, itemPaymentForm.drawable)
            )
            view.findViewById<TextView>(R.id.item_payment_option_tv_title).text = itemPaymentForm.description

            view.setOnClickListener {
                // Tapping RECHARGE leaves the current selection unchanged, but the tap still
                // reaches the callback.
                if (itemPaymentForm != PaymentMethod2.RECHARGE) {
                    selectedContainer?.background = ContextCompat.getDrawable(view.context, R.drawable.payment_item_unselected)
                    selectedCheckIcon?.visibility = View.GONE
                    selectedContainer = view.findViewById(R.id.item_payment_option_cl_container)
                    selectedCheckIcon = view.findViewById(R.id.item_payment_option_iv_checked)
                    view.background = ContextCompat.getDrawable(view.context, R.drawable.ic_payment_item_selected)
                    view.findViewById<ImageView>(R.id.item_payment_option_iv_checked).visibility = View.VISIBLE
                }
                onPaymentOptionClick(itemPaymentForm)
            }
        }

    }

    companion object
}
