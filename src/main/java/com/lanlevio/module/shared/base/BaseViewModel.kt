package com.lanlevio.module.shared.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import l.g.b.a

open class BaseViewModel : ViewModel() {

    /**
     * Holds no value until first set, so observers receive nothing before then.
     */
    val loadingState = MutableLiveData<Boolean>()
    val disposables = a()

    public override fun onCleared() {
        disposables.e()
        super.onCleared()
    }
}
