/*
 * Stores a single NavigationHomeEntity in Hawk under the fixed, unprefixed NAVIGATION_HOME_ENTITY
 * key. add replaces any earlier entry, and the existence check uses that same key.
 */
package com.valrobex.essential.cache.hawk.hub.navigation.repository

import com.valrobex.essential.cache.hawk.hub.navigation.entity.NavigationHomeEntity
import com.valrobex.essential.cache.hawk.hub.navigation.entity.NavigationHomeEntity.Companion.NAVIGATION_HOME_ENTITY
import com.valrobex.essential.cache.hawk.init.ModuleHawk

class NavigationHomeRepository {

    fun add(isRedirectHome: Boolean) {
        ModuleHawk.apply {
            if(contains(NAVIGATION_HOME_ENTITY)) {
                delete(NAVIGATION_HOME_ENTITY)
            }
            put(NAVIGATION_HOME_ENTITY,NavigationHomeEntity(isRedirectHome))
        }
    }

    /**
     * Reads whatever key is passed in; to read what add stored, pass NAVIGATION_HOME_ENTITY.
     */
    fun get(key: String):NavigationHomeEntity = ModuleHawk.get(key)

    fun isNavigationHomeExist() = ModuleHawk.contains(NAVIGATION_HOME_ENTITY)

}
