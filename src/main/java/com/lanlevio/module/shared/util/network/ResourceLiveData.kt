/*
 * Observes Resource values for a lifecycle owner. onSuccess gets only non-null data with SUCCESS
 * status; everything else, including a success with null data, goes to onError as the whole
 * Resource.
 */
package com.lanlevio.module.shared.util.network

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

class ResourceLiveData<T> : MutableLiveData<Resource<out T>>() {
    fun observeResource(owner: LifecycleOwner, onSuccess: (T) -> Unit, onError: (Resource<out T>) -> Unit) {
        observe(owner) {
            if (it.data == null || it.status != Status.SUCCESS)
                onError(it)
            else onSuccess(it.data)
        }
    }
}
