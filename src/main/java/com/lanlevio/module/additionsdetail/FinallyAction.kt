/*
 * RxJava Action that does nothing when run, passed to doFinally.
 */
package com.lanlevio.module.additionsdetail

import io.reactivex.functions.Action

internal object FinallyAction : Action {
    override fun run() {}
}
