/*
 * Declares the suspend contract for loading side menu entities by plan, segment and ddd.
 */
package com.valrobex.network.feature.sidemenu.repository

import com.valrobex.network.feature.sidemenu.model.entity.SideMenuEntity

interface SideMenuRepository{
    suspend fun getSideMenu(planId:String, segmentId:String,ddd:String): List<SideMenuEntity>
}
