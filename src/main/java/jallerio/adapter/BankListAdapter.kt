/*
 * Supplies BankList rows to a Spinner. The closed spinner shows the selected entry in a fixed
 * selected-item layout, while the open list uses the layout passed in. Both reuse rows through a
 * ViewHolder kept in the view tag. Position 0 serves as a disabled hint row.
 */
package jallerio.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.resources2.ColorResources
import app.resources2.LayoutRes
import app.resources2.StringResourceIds
import app.resources2.ViewIds
import com.lanlevio.module.data.model.billingprofile.BankList

/**
 * items is the same list handed to ArrayAdapter, so getCount and getItem read one backing list;
 * layout is used only for drop-down rows.
 */
open class BankListAdapter(context: Context, private val layout: Int, private val items: ArrayList<BankList>) : ArrayAdapter<BankList>(context, layout, items) {
    override fun getCount(): Int {
        return items.size
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View? {
        val holder: ViewHolder?
        val view: View
        val vi: LayoutInflater
        if (convertView == null) {
            vi = LayoutInflater.from(context)
            view = vi.inflate(layout, parent, false)
            holder = ViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            // A recycled convertView must have been built by this adapter so that its tag holds a
            // ViewHolder; any other view would fail this cast.
            holder = view.tag as ViewHolder
        }

        (holder.textView)?.let {
            it.text = (getItem(position))?.name
        }
        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        val holder: ViewHolder?
        val view: View
        val vi: LayoutInflater
        if (convertView == null) {
            vi = LayoutInflater.from(context)
            view = vi.inflate(LayoutRes.alter_banking_profile_dropdown_selected_item, parent, false)
            holder = ViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ViewHolder
        }

        // Compares the row name with the default spinner string; a null item or name never
        // matches. On a match the whole row turns grey, which needs the selected-item layout's
        // root to be a TextView, or the cast throws.
        if (getItem(position)?.name.equals(context.getString(StringResourceIds.automatic_debit_bank_spinner_default_value))) {
            (view as TextView).setTextColor(ContextCompat.getColor(context, ColorResources.colorGray))
        }

        (holder.textView)?.let {
            it.text = (getItem(position))?.name
        }

        return view
    }

    override fun isEnabled(position: Int): Boolean {
        // Disable the first item from Spinner
        // First item will be use for hint
        return position != 0
    }


    internal class ViewHolder(v: View?) {
        val textView : TextView?

        init {
            // textView stays null when v is null or lacks that id, and the blocks that set text
            // then leave the row empty.
            this.textView = v?.findViewById(ViewIds.txSelneNixDropdownItem)
        }
    }

}
