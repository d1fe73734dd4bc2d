package app.core.util

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A LiveData class that has `control` over whether it should call the
 * [Observer.onChanged] method.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {
    private val pending = AtomicBoolean(false)

    @Suppress("DEPRECATION")
    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            // Multiple observers may be registered, but only one is notified of each change.
        }
        // Whichever observer runs first clears the flag, so only one observer sees each value.
        super.observe(owner) { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
    }

    @MainThread
    override fun setValue(t: T?) {
        // A value set before anyone observes stays pending and is delivered on the first observe.
        pending.set(true)
        super.setValue(t)
    }
}
