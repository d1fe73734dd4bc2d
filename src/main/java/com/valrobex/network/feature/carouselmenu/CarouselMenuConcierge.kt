package com.valrobex.network.feature.carouselmenu

import com.valrobex.network.feature.carouselmenu.repository.CarouselMenuConciergeRepositoryImpl
import l.g.b.a

class CarouselMenuConcierge {
    private val carouselMenuConciergeRepository by lazy { CarouselMenuConciergeRepositoryImpl() }
    private val compositeDisposable: a by lazy { a() }

    /**
     * The listener hears loading first, before the request chain is even built.
     */
    fun callService(callback: CarouselMenuConciergeServiceListener, ddd: String) {
        callback.onGetCarouselMenuLoading()
        val abstractCarouselMenu = carouselMenuConciergeRepository.getCarouselMenu(ddd)
        val disposable = abstractCarouselMenu
            .subscribeOn(l.g.j.a.b())
            .observeOn(l.g.a.b.a.a())
            .retry(3L)
            .doFinally {
                compositeDisposable.e()
            }
            .subscribe({ callback.onGetCarouselMenuSuccess(it) }, {
                it?.message
                // An error whose message is null reaches the listener with the throwable's own
                // text instead.
                callback.onGetCarouselMenuError(it?.message ?: it.toString())
            })
        compositeDisposable.b(disposable)
    }
}
