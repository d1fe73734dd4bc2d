package app.content.menu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.R
import app.menu.callback.MenuListener
import app.menu.model.MenuOption

import com.lanlevio.module.data.model.config.Config
import com.lanlevio.module.shared.profile.ProfileManagerFamily

/**
 * Shows only the options whose module config reports as active. With a null config the menu is
 * empty.
 */
class MenuAdapter2 (
    val context: Context,
    val loggedIn: Boolean,
    val listener: MenuListener,
    private val segment: String,
    private val config: Config?
) : RecyclerView.Adapter<MenuAdapter2.MenuViewHolder>() {

    // Visible keys
    private val visibleKeys = buildVisibleItems()

    // Display density, kept fractional
    private val density = context.resources.displayMetrics.density

    /**
     * Constrói os itens do menu.
     *
     * @return a lista de itens
     */
    private fun buildVisibleItems() : List<String> {
        // Built once during construction, so later changes to config or segment are not reflected.
        // It relies on segment and config already being set.
        val filters = ArrayList<String>()
        for (option in MenuOption.values()) {
            // UNKNOWN is only a lookup fallback, never a menu entry.
            if (MenuOption.UNKNOWN == option) {
                continue
            }

            // Notifications are checked against the segment. Every other option only needs its
            // module to be active.
            if (MenuOption.NOTIFICACAO == option) {
                if (isModuleActiveForSegment(option.key, segment)) {
                    filters.add(option.key)
                }

                continue
            }

            if (isModuleActive(option.key)) {
                filters.add(option.key)
            }
        }

        return filters
    }

    /**
     * Checa se um módulo está ativo.
     *
     * @param moduleName o módulo
     * @return true quando ativo, false quando inativo
     */
    private fun isModuleActive(moduleName: String): Boolean {
        config?.let {
            // A module missing from config counts as inactive.
            return it.getModuleByName(moduleName)?.isActive() ?: return false
        }

        return false
    }

    /**
     * Checa se um módulo está ativo para o segmento.
     *
     * @param moduleName o módulo
     * @param segment    o segmento
     * @return true quando ativo, false quando inativo
     */
    private fun isModuleActiveForSegment(moduleName: String, segment: String): Boolean {
        config?.let {
            return it.getModuleByName(moduleName)?.isActive(segment) ?: return false
        }

        return false
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        // visibleKeys holds only keys of known options, so findByKey never falls back to UNKNOWN
        // here.
        holder.bind(MenuOption.findByKey(visibleKeys[position]))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_menu_navigation, parent, false)
        return MenuViewHolder(view)
    }

    override fun getItemCount(): Int {
        return visibleKeys.size
    }

    companion object {
        /**
         * Left padding per unit of density.
         */
        private const val BG_PADDING = 68
    }

    inner class MenuViewHolder(val itemRoot: View) : RecyclerView.ViewHolder(itemRoot) {

        /**
         * Aplica o background no layout do menu.
         *
         * @param layout o layout
         */
        private fun applyBackground(layout: View) {

            when {
                // Logged-in takes priority. The SMB check applies only to users who are not logged
                // in.
                loggedIn -> layout.background = ContextCompat.getDrawable(context,
                    R.drawable.menu_selector)
                ProfileManagerFamily.isSMB() -> layout.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.smb_menu_list_selector)
                else -> layout.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.fam_menu_list_selector)
            }
        }

        /**
         * Obtém o id do ícone do drawable.
         *
         * @param option a opção do menu
         * @return o id
         */
        private fun getIconRes(option: MenuOption): Int {
            // Logged-in users get iconValroBex; everyone else gets iconDigital.
            return if (loggedIn) option.iconValroBex else option.iconDigital
        }

        /**
         * Informa os dados no menu.
         *
         * @param menuOption a opção
         */
        fun bind(menuOption: MenuOption) {
            // Padding scales with the full display density. At 2.75 it gives 68 * 2.75 = 187 px;
            // at 1.5 it gives 102 px.
            itemRoot.findViewById<LinearLayout>(R.id.ll_menu_item_container)
                .setPadding((BG_PADDING * density).toInt(), 0, 0, 0)
            itemRoot.findViewById<TextView>(R.id.tv_title_menu_item).text = menuOption.label
            itemRoot.findViewById<TextView>(R.id.tv_title_menu_item)
                .setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        itemRoot.context,
                        getIconRes(menuOption)
                    ), null, null, null)

            val layout = itemRoot.findViewById<LinearLayout>(R.id.ll_menu_item_container)
            applyBackground(layout)
            // Sends the key of the option bound at this time. Rebinding replaces the listener.
            itemRoot.findViewById<LinearLayout>(R.id.ll_menu_item_container).setOnClickListener {
                listener.onMenuSelected(menuOption.key)
            }
        }

    }

}
