/*
 * Lets any Flowable be wrapped through a Kotlin extension call.
 */
@file:JvmName("NetWorkHandlerObservableKt")

package com.lanlevio.module.shared.util.network

import io.reactivex.Flowable

fun <T> Flowable<T>.toNetWorkObservable() = NetWorkHandlerObservable(this)
