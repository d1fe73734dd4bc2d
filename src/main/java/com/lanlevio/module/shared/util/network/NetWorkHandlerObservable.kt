/*
 * Wraps a Flowable and forwards its results into a ResourceLiveData owned by a view model, keeping
 * the subscription in that view model's disposables. Each item is posted as a success Resource. An
 * error first posts false to loadingState and is then posted as an error Resource, with status
 * INTERNET for an IOException.
 */
package com.lanlevio.module.shared.util.network

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.lanlevio.module.shared.base.BaseViewModel
import io.reactivex.Flowable
import java.io.IOException

data class NetWorkHandlerObservable<T>(val observable: Flowable<T>) {

    @SuppressLint("CheckResult")
    @Suppress("UNCHECKED_CAST")
    fun subscribeLiveData(
            viewModel: BaseViewModel,
            liveData: ResourceLiveData<T>
    ) {
        viewModel.apply {
            disposables.add(observable.doOnError {
                loadingState.postValue(false)
            }.subscribe({
                liveData.postValue(Resource.success(it))
            }, {
                handleError(liveData as MutableLiveData<Resource<T>>, it)
            }))
        }
    }

    private fun handleError(liveData: MutableLiveData<Resource<T>>, t: Throwable) {
        return if (t is IOException) {
            liveData.postValue(Resource.error(t, Status.INTERNET))
        } else liveData.postValue(Resource.error(t))
    }
}
