/*
 * Turns side menu entities into their option items, keeping order and size; an empty list gives an
 * empty list.
 */
package com.valrobex.network.feature.sidemenu.model.mapper

import com.valrobex.network.feature.sidemenu.model.entity.SideMenuEntity
import com.valrobex.network.feature.sidemenu.model.entity.SideMenuItem

object SideMenuMapper {

    fun transformResponseToItems(items: List<SideMenuEntity>): List<SideMenuItem> {
        return items.map {
            it.option
        }
    }
}
