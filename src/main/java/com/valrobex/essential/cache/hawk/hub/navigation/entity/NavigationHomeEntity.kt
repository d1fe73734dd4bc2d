/*
 * Holds one mutable redirect flag, false by default, plus its storage key constant.
 */
package com.valrobex.essential.cache.hawk.hub.navigation.entity

class NavigationHomeEntity(
                             var isRedirectHome: Boolean = false
) {
    companion object {
        const val NAVIGATION_HOME_ENTITY = "NavigationHomeEntity"
    }
}
