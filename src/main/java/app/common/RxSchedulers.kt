package app.common

import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers

/** Runs the stream's work on the I/O scheduler. */
fun <T> Flowable<T>.subscribeOnIo(): Flowable<T> = subscribeOn(Schedulers.io())

/** Runs the stream's work on the computation scheduler. */
fun <T> Flowable<T>.subscribeOnComputation(): Flowable<T> = subscribeOn(Schedulers.computation())
