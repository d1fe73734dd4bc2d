/*
 * Feeds a list of offer options to a spinner, with getView drawing the closed spinner and
 * getDropDownView each open row, both through inflateItem. A fresh row is inflated from the same
 * layout on every call, and the flag decides which of its text views are filled and shown.
 */
package app.norvetec.list.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import app.changeplan.injection.PriceFormatter
import app.resources2.LayoutRes
import app.resources2.StringResourceIds
import app.resources2.ViewIds
import com.lanlevio.module.data.model.changeplan.OfferOption

class NorveTecSpinnerAdapter(context: Context,
                                 textViewResourceId: Int,
                                 private val offers: List<OfferOption>)
    : ArrayAdapter<OfferOption>(context, textViewResourceId, offers) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        return inflateItem(position, convertView, parent, true)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return inflateItem(position, convertView, parent, false)
    }

    private fun inflateItem(position: Int, convertView: View?, group: ViewGroup?, isDropDown: Boolean): View {
        val listItem = LayoutInflater.from(context).inflate(LayoutRes.item_loose_service_spinner, group, false)
        if (isDropDown) {
            val tvQuantity = listItem!!.findViewById<TextView>(ViewIds.tv_quantity_gb_dropdown)
            // All spaces are removed from the value, so "10 GB" is shown as "10GB".
            tvQuantity.text = offers[position].value.replace(" ", "")
            val tvPrice = listItem.findViewById<TextView>(ViewIds.price)
            // The price is formatted by PriceFormatter and then placed into the
            // price_loose_service string.
            tvPrice.text = context.getString(StringResourceIds.price_loose_service, PriceFormatter.formatPrice(offers[position].recurringPrice))
            tvQuantity.visibility = View.VISIBLE
            tvPrice.visibility = View.VISIBLE
        } else {
            // The closed spinner shows the same space-free value plus the all_user view, but no
            // price.
            val tvQuantity = listItem.findViewById<TextView>(ViewIds.tv_quantity_gb)
            tvQuantity.text = offers[position].value.replace(" ", "")
            val tvAllUser = listItem.findViewById<TextView>(ViewIds.all_user)
            tvQuantity.visibility = View.VISIBLE
            tvAllUser.visibility = View.VISIBLE
        }
        return listItem
    }
}
