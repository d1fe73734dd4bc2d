/*
 * Shared ViewModel base whose Rx subscriptions, added to disposables, are all disposed when the
 * ViewModel is cleared.
 */
package com.lanlevio.module.shared.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.disposables.CompositeDisposable

open class BaseViewModel : ViewModel() {

    val loadingState = MutableLiveData<Boolean>()
    val disposables = CompositeDisposable()

    public override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
