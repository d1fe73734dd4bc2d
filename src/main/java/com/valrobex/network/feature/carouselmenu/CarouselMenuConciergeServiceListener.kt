/*
 * Receives the carousel menu request's progress: loading first, then either the parsed response or
 * an error message.
 */
package com.valrobex.network.feature.carouselmenu

import com.valrobex.network.feature.carouselmenu.model.entity.CarouselMenuResponse

interface CarouselMenuConciergeServiceListener {
    fun onGetCarouselMenuLoading()
    fun onGetCarouselMenuSuccess(data: CarouselMenuResponse)
    fun onGetCarouselMenuError(errorMessage: String)
}
