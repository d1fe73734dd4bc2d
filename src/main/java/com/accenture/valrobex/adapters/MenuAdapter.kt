package com.accenture.valrobex.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import app.menu.callback.ActionCallbacks
import app.menu.model.MenuOption
import br.com.timbrasil.valrobex.R
import com.valrobex.model.profile.domain.CustomerDomain

/**
 * Written from its caller (MainComboActivity): the rows of the combo home's side drawer, the app's
 * menu options and then the logout row (its label and icon as MenuDesconectarAdapter shows them),
 * each in item_menu. The activity handles the clicks by each row's key.
 */
class MenuAdapter(
    private val context: Context,
    private val customerDomain: CustomerDomain?,
    private val callbacks: ActionCallbacks
) : BaseAdapter() {

    class MenuItem(val key: String, val label: String, val icon: Int)

    val menuItems: List<MenuItem> =
        MenuOption.values().filter { it != MenuOption.UNKNOWN }.map { MenuItem(it.key, it.label, it.iconValroBex) } +
            MenuItem("logout", context.resources.getStringArray(R.array.menu_desconectar_array)[0], R.drawable.icn_menu_logout_red)

    override fun getCount(): Int = menuItems.size

    override fun getItem(position: Int): MenuItem = menuItems[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_menu, parent, false)
        val item = menuItems[position]
        view.findViewById<TextView>(R.id.title_menu_item).text = item.label
        view.findViewById<ImageView>(R.id.icon_menu).setImageResource(item.icon)
        return view
    }
}
