/*
 * Adapts a list of BankList entries for a spinner and shows each entry's name in both the closed
 * field and the open dropdown. Each inflated view keeps a ViewHolder in its tag, so a recycled row
 * skips the ID lookup. The first position is disabled, so it can be shown but not picked.
 */
package app.billing.profile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.resources.ViewIds
import br.com.timbrasil.valrobex.R
import com.accenture.meutim.model.billingprofile.contract.BankList

open class BankArrayAdapter(context: Context, private val layoutResource: Int, private val bankList: ArrayList<BankList>) : ArrayAdapter<BankList>(context, layoutResource, bankList){

    override fun getCount(): Int {
        return bankList.size
    }

    /**
     * Inflates the layoutResource row passed to the constructor, unlike getView, which always uses
     * a fixed selected-item layout.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val mHolder: ViewHolder
        val result: View

        if(convertView == null) {
            result = LayoutInflater.from(context).inflate(layoutResource, parent, false)
            mHolder = ViewHolder(result)
            result.tag = mHolder
        } else {
            result = convertView
            mHolder = result.tag as ViewHolder
        }

        mHolder.getTextView()?.let {
            it.text = getItem(position)?.name
        }

        return result
    }

    /**
     * Draws the closed spinner. The layout's root must be a TextView, because the default-value
     * check casts the whole row to one.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup):View {
        val mHolder: ViewHolder
        val result: View

        if(convertView == null) {
            result = LayoutInflater.from(context).inflate(R.layout.alter_banking_profile_dropdown_selected_item, parent, false)
            mHolder = ViewHolder(result)
            result.tag = mHolder
        } else {
            result = convertView
            mHolder = result.tag as ViewHolder
        }

        // grey out the spinner's default value
        if(getItem(position)?.name.equals(context.getString(R.string.automatic_debit_bank_spinner_default_value))){
            (result as TextView).setTextColor(ContextCompat.getColor(context, R.color.colorGray))
        }

        mHolder.getTextView()?.let {
            it.text = getItem(position)?.name
        }

        return result
    }

    /**
     * Returns false only for position 0, so the first entry stays visible but cannot be selected
     * from the dropdown.
     */
    override fun isEnabled(position: Int): Boolean {
        return position != 0
    }

    class ViewHolder(view: View?) {
        /**
         * This is null when the view is null or has no view with that ID, and the callers then
         * leave the text unset.
         */
        private val textView: TextView? = view?.findViewById(ViewIds.txSelneNixDropdownItem)

        fun getTextView() : TextView? {
            return textView
        }
    }
}
