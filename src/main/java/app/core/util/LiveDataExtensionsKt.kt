/*
 * Extension observers for LiveData carrying Resource2 that send each state to its matching
 * callback; states with no callback, including ErrorData, are dropped.
 */
package app.core.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * A Success whose data is null is skipped by the safe call.
 */
fun <T> LiveData<Resource2<T>>.observeSuccess(
    owner: LifecycleOwner,
    onSuccess: (T) -> Unit,
) {
    observe(owner) { resource ->
        when (resource) {
            is Resource2.Success -> resource.data?.let(onSuccess)
            else -> {}
        }
    }
}

/**
 * Like observeSuccess, but Error throwables also go to onError; a null throwable skips it.
 */
fun <T> LiveData<Resource2<T>>.observeResult(
    owner: LifecycleOwner,
    onSuccess: (T) -> Unit,
    onError: (Throwable) -> Unit,
) {
    observe(owner) { resource ->
        when (resource) {
            is Resource2.Success -> resource.data?.let(onSuccess)
            is Resource2.Error -> resource.throwable?.let(onError)
            else -> {}
        }
    }
}

/**
 * Loading states reach loading only when that callback is passed.
 */
fun <T> LiveData<Resource2<T>>.observeAll(
    owner: LifecycleOwner,
    onSuccess: (T) -> Unit,
    onError: (Throwable) -> Unit,
    loading: ((Boolean) -> Unit)? = null,
) {
    observe(owner) { resource ->
        when (resource) {
            is Resource2.Success -> resource.data?.let(onSuccess)
            is Resource2.Error -> resource.throwable?.let(onError)
            is Resource2.Loading -> loading?.invoke(resource.isLoading)
            else -> {}
        }
    }
}
