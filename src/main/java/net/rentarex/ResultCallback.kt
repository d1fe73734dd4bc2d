/*
 * Callback contract: success, failure with an optional message, and a Long timeout.
 */
package net.rentarex

interface ResultCallback {

    fun onSuccess()
    fun onFail(error: String?)
    fun getTimeout(): Long
}
