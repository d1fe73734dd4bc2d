/*
 * Contract for fetching the carousel menu for a ddd value as an Observable stream.
 */
package com.valrobex.network.feature.carouselmenu.repository

import com.valrobex.network.feature.carouselmenu.model.entity.CarouselMenuResponse

import io.reactivex.Observable

interface CarouselConciergeMenuRepository {
    fun getCarouselMenu(ddd: String): Observable<CarouselMenuResponse>
}
