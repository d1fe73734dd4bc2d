/*
 * Holds a fixed, in-memory side menu of three top-level entries: a native link, a group with two
 * sub-items (one opened in the browser, one native), and a logout entry. The items are built once
 * in the companion object when it is first accessed, and getMenuItems hands out that shared list.
 * Absolute icon and link URLs pass through EnvironmentUrls.onBackend, while relative native paths
 * are stored as written.
 */
package app.sidemenu.navigation2

import app.config3.EnvironmentUrls

import com.valrobex.network.feature.sidemenu.model.entity.SideMenuItem
import com.valrobex.network.feature.sidemenu.model.entity.SubItem

class SideMenuData {

    /**
     * All values below are created once, when the companion is first used, and are shared by every
     * caller.
     */
    companion object MenuProvider {

        /**
         * The "[resolution]" segment in the icon URLs is left as-is here, and the view holders
         * pass icon URLs through ViewUtils.replaceResolution before loading them.
         */
        private val dsdf = SubItem(
            name = "Alterar senha",
            iconUrl = EnvironmentUrls.onBackend("https://www.carrier.example/sites/default/files/catalogo/profile/menu/senha/icon_[resolution].png"),
            url = EnvironmentUrls.onBackend("https://sso.carrier.example/webapp-resetSenha/forgotPassword?layout=carrierapp&loginType=USER&channel=4"),
            openWith = "browser",
        )
        private val dswedf = SubItem(
            name = "Termo de uso",
            iconUrl = EnvironmentUrls.onBackend("https://www.carrier.example/sites/default/files/catalogo/profile/menu/termos/icon_[resolution].png"),
            url = "/menu/servicos/termo",
            openWith = "native",
        )

        /**
         * Its url and openWith are empty because it has sub-items, and SideMenuItemViewHolder
         * binds such items as expandable rows that never open their own link.
         */
        val settingsItem = SideMenuItem(
            name = "Configurações",
            imgUrl = null,
            iconUrl = EnvironmentUrls.onBackend("https://www.carrier.example/sites/default/files/catalogo/profile/menu/configs/icon_[resolution].png"),
            url = "",
            openWith = "",
            subItems = listOf(
                dsdf,
                dswedf
            )
        )
        val historyItem = SideMenuItem(
            name = "Histórico de protocolos",
            imgUrl = null,
            iconUrl = EnvironmentUrls.onBackend("https://www.carrier.example/sites/default/files/catalogo/profile/menu/historico/icon_[resolution].png"),
            url = "/menu/servicos/protocolos",
            openWith = "native",
            subItems = null
        )
        /**
         * With openWith "logout", Navigator.navigate takes the logout branch, which does not use
         * the url.
         */
        val logoutItem = SideMenuItem(
            name = "Sair",
            imgUrl = null,
            iconUrl = EnvironmentUrls.onBackend("https://www.carrier.example/sites/default/files/catalogo/profile/menu/sair/icon_[resolution].png"),
            url = "/menu/servicos/faq",
            openWith = "logout",
            subItems = null
        )

        /**
         * The order is history, settings, logout.
         */
        private val menuItems =
            listOf(
                historyItem,
                settingsItem,
                logoutItem
            )

        /**
         * Returns the same read-only list instance on every call rather than a copy.
         */
        fun getMenuItems(): List<SideMenuItem> {
            return menuItems
        }
    }
}
