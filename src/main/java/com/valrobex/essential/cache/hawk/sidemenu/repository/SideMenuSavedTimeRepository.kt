/*
 * Caches one side-menu save time as a Long in ModuleHawk under
 * SideMenuSavedTimeEntity.SIDE_MENU_SAVED_TIME_KEY. add replaces any earlier time. clear removes
 * the time only when it is present. isSideMenuSavedTimeExist reports whether a time is stored.
 */
package com.valrobex.essential.cache.hawk.sidemenu.repository

import com.valrobex.essential.cache.hawk.init.ModuleHawk
import com.valrobex.essential.cache.hawk.sidemenu.entity.SideMenuSavedTimeEntity

class SideMenuSavedTimeRepository {

    fun add(time: Long) {
        if (ModuleHawk.contains(SideMenuSavedTimeEntity.SIDE_MENU_SAVED_TIME_KEY)) {
            ModuleHawk.delete(SideMenuSavedTimeEntity.SIDE_MENU_SAVED_TIME_KEY)
        }
        ModuleHawk.put(SideMenuSavedTimeEntity.SIDE_MENU_SAVED_TIME_KEY, time)
    }

    /**
     * Reads the value as a Number and converts it with toLong, so any numeric type stored there
     * becomes a Long.
     */
    fun get(): Long =
        ModuleHawk.get<Number>(SideMenuSavedTimeEntity.SIDE_MENU_SAVED_TIME_KEY).toLong()

    fun clear() {
        if (ModuleHawk.contains(SideMenuSavedTimeEntity.SIDE_MENU_SAVED_TIME_KEY)) {
            ModuleHawk.delete(SideMenuSavedTimeEntity.SIDE_MENU_SAVED_TIME_KEY)
        }
    }

    fun isSideMenuSavedTimeExist(): Boolean {
        return ModuleHawk.contains(SideMenuSavedTimeEntity.SIDE_MENU_SAVED_TIME_KEY)
    }
}
