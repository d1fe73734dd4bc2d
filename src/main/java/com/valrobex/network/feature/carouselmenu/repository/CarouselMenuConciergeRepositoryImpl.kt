/*
 * Implements the carousel menu contract by building a CarouselMenuApi on the business URL and
 * calling it with the current authorization header, a fixed config module name and the caller's
 * ddd.
 */
package com.valrobex.network.feature.carouselmenu.repository

import com.valrobex.network.feature.carouselmenu.data.source.CarouselMenuApi
import com.valrobex.network.feature.carouselmenu.model.entity.CarouselMenuResponse
import com.valrobex.network.service.ServiceConnector

import app.auth.session.AccessControlHolder
import app.config3.EnvironmentUrls

import io.reactivex.Observable

class CarouselMenuConciergeRepositoryImpl : CarouselConciergeMenuRepository{

    /**
     * Created on first use and reused for every later request.
     */
    private val service by lazy {
        ServiceConnector()
    }

    private val configModuleName = "app.menucarrossel"

    override fun getCarouselMenu(ddd: String): Observable<CarouselMenuResponse> {
        return service.createPmidApi(EnvironmentUrls.getBusinessUrl(), CarouselMenuApi::class.java)
            .getCarouselMenu(AccessControlHolder.getAuthorizationHeader(), configModuleName, ddd)
    }


}
