/*
 * Caches the side-menu list in ModuleHawk under SideMenuEntity.SIDE_MENU_CACHE_KEY. The list is
 * stored directly, not wrapped in a SideMenuEntity. add and clear both check contains before
 * deleting, so neither does anything extra when the key is absent.
 */
package com.valrobex.essential.cache.hawk.sidemenu.repository

import com.valrobex.essential.cache.hawk.init.ModuleHawk
import com.valrobex.essential.cache.hawk.sidemenu.entity.SideMenuEntity

class SideMenuCahceRepository {

    fun add(menu: List<Any>) {
        if (ModuleHawk.contains(SideMenuEntity.SIDE_MENU_CACHE_KEY)) {
            ModuleHawk.delete(SideMenuEntity.SIDE_MENU_CACHE_KEY)
        }
        ModuleHawk.put(SideMenuEntity.SIDE_MENU_CACHE_KEY, menu)
    }

    /**
     * Reads the stored list back as an ArrayList<Any>; whatever element types were put come back
     * unchanged.
     */
    fun get(): ArrayList<Any> =
        ModuleHawk.get(SideMenuEntity.SIDE_MENU_CACHE_KEY)

    fun clear() {
        if (ModuleHawk.contains(SideMenuEntity.SIDE_MENU_CACHE_KEY)) {
            ModuleHawk.delete(SideMenuEntity.SIDE_MENU_CACHE_KEY)
        }
    }

    fun isSideMenuExist(): Boolean {
        return ModuleHawk.contains(SideMenuEntity.SIDE_MENU_CACHE_KEY)
    }
}
