/*
 * Wraps a side-menu list; its companion holds that list's cache key.
 */
package com.valrobex.essential.cache.hawk.sidemenu.entity

class SideMenuEntity(var menu: List<Any>) {
    companion object {
        const val SIDE_MENU_CACHE_KEY = "SideMenuKey"
    }
}
