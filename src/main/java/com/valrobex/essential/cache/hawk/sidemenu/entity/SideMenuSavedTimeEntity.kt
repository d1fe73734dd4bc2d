/*
 * Wraps a saved Long time; its companion holds its cache key.
 */
package com.valrobex.essential.cache.hawk.sidemenu.entity

class SideMenuSavedTimeEntity(var timeSaved: Long){
    companion object {
        const val SIDE_MENU_SAVED_TIME_KEY  = "SideMenuSaveTimeKey"
    }
}
