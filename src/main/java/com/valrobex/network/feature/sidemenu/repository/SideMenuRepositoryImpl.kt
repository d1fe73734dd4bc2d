/*
 * Loads the side menu by asking the service connector for a SideMenuApi client at the configured
 * URL on every call. It then sends the current authorization header with the plan, segment and ddd
 * values.
 */
package com.valrobex.network.feature.sidemenu.repository

import app.auth.session.AccessControlHolder
import app.config3.EnvironmentUrls
import com.valrobex.network.feature.sidemenu.data.source.remote.api.SideMenuApi
import com.valrobex.network.feature.sidemenu.model.entity.SideMenuEntity
import com.valrobex.network.service.ServiceConnector

class SideMenuRepositoryImpl (private val service: ServiceConnector) : SideMenuRepository{
    override suspend fun getSideMenu(planId:String,segmentId:String,ddd:String): List<SideMenuEntity> {
        val api = service.createPmidApi(EnvironmentUrls.getPmidUrl(), SideMenuApi::class.java)
        // This is read on each call, so every request carries the header held at that moment.
        val authorization = AccessControlHolder.getAuthorizationHeader()
        // The other parameters of the API keep their defaults
        return api.getSideMenu(
            authorization = authorization,
            planId = planId,
            segmentId = segmentId,
            ddd = ddd
        )
    }

}
