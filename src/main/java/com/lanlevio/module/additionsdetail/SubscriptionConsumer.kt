/*
 * RxJava consumer of a Subscription that ignores it, passed to doOnSubscribe.
 */
package com.lanlevio.module.additionsdetail

import io.reactivex.functions.Consumer

import org.reactivestreams.Subscription

internal object SubscriptionConsumer : Consumer<Subscription> {
    override fun accept(it: Subscription) {
    }
}
