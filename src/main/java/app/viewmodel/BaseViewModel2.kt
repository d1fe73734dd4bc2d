/*
 * Gives view models one way to push Resource2 states (loading, error, error with data, success)
 * into MutableLiveData and SingleLiveEvent holders. Loading and error are set synchronously
 * through `value`, which LiveData allows only on the main thread. Success goes through
 * `postValue`, so it may come from a background thread and is delivered later. The `@JvmName`
 * wrappers expose the same operations as plain members that take the holder as an argument.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData

import androidx.lifecycle.ViewModel

import app.core.util.Resource2
import app.core.util.SingleLiveEvent

abstract class BaseViewModel2 : ViewModel() {

    fun <T> MutableLiveData<Resource2<T>>.setErrorState(throwable: Throwable?) {
        this.value = Resource2.error(throwable)
    }

    fun <T> MutableLiveData<Resource2<T>>.setErrorWithValue(throwable: Throwable, value: T) {
        this.value = Resource2.errorData(throwable, value)
    }

    fun <T> MutableLiveData<Resource2<T>>.setLoadingState(isLoading: Boolean) {
        this.value = Resource2.loading(isLoading)
    }

    fun <T> SingleLiveEvent<Resource2<T>>.setErrorLiveData(throwable: Throwable?) {
        this.value = Resource2.error(throwable)
    }

    fun <T> SingleLiveEvent<Resource2<T>>.setLoadingLiveData(isLoading: Boolean) {
        this.value = Resource2.loading(isLoading)
    }

    fun <T> SingleLiveEvent<Resource2<T>>.postSuccessLiveData(value: T?) {
        // A use case may answer null (no body); it is posted as it came.
        @Suppress("UNCHECKED_CAST")
        this.postValue(Resource2.success(value as T))
    }

    /**
     * A posted success is applied after any `value` set on the main thread in the meantime. A
     * loading state set right after a post is therefore overwritten by the success.
     */
    fun <T> MutableLiveData<Resource2<T>>.postSuccessValue(value: T?) {
        @Suppress("UNCHECKED_CAST")
        this.postValue(Resource2.success(value as T))
    }

    @JvmName("postSuccessValueTo")
    fun <T> postSuccessValue(liveData: MutableLiveData<Resource2<T>>, value: T) = liveData.postSuccessValue(value)

    @JvmName("setErrorStateOf")
    fun <T> setErrorState(liveData: MutableLiveData<Resource2<T>>, throwable: Throwable?) = liveData.setErrorState(throwable)

    @JvmName("setLoadingStateOf")
    fun <T> setLoadingState(liveData: MutableLiveData<Resource2<T>>, isLoading: Boolean) = liveData.setLoadingState(isLoading)

    @JvmName("setErrorLiveDataOf")
    fun <T> setErrorLiveData(liveData: SingleLiveEvent<Resource2<T>>, throwable: Throwable?) = liveData.setErrorLiveData(throwable)

    @JvmName("setLoadingLiveDataOf")
    fun <T> setLoadingLiveData(liveData: SingleLiveEvent<Resource2<T>>, isLoading: Boolean) = liveData.setLoadingLiveData(isLoading)

    @JvmName("postSuccessLiveDataTo")
    fun <T> postSuccessLiveData(liveData: SingleLiveEvent<Resource2<T>>, value: T) = liveData.postSuccessLiveData(value)
}
