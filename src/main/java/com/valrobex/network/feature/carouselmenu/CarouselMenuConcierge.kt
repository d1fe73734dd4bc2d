/*
 * Loads the carousel menu through an Rx repository call and reports loading, success or error to a
 * listener. The network work runs on the io scheduler and the results arrive on the Android main
 * thread. The subscription is kept in a shared CompositeDisposable, which is cleared once the
 * stream ends.
 */
package com.valrobex.network.feature.carouselmenu

import com.valrobex.network.feature.carouselmenu.repository.CarouselMenuConciergeRepositoryImpl
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CarouselMenuConcierge {
    private val carouselMenuConciergeRepository by lazy { CarouselMenuConciergeRepositoryImpl() }
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    fun callService(callback: CarouselMenuConciergeServiceListener, ddd: String) {
        callback.onGetCarouselMenuLoading()
        val abstractCarouselMenu = carouselMenuConciergeRepository.getCarouselMenu(ddd)
        val disposable = abstractCarouselMenu
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retry(3L)
            .doFinally {
                // Clearing disposes every subscription the shared container holds, including any
                // other call still running.
                compositeDisposable.clear()
            }
            .subscribe({ callback.onGetCarouselMenuSuccess(it) }, {
                it?.message
                // An error whose message is null reaches the listener with the throwable's own
                // text instead.
                callback.onGetCarouselMenuError(it?.message ?: it.toString())
            })
        compositeDisposable.add(disposable)
    }
}
