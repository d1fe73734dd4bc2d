// Stand-in for the MSISDN (phone number) sign-in validation service, which is not in the tree: a sign-in
// service is not rebuilt. It identifies no number and sends no code, so every answer is false and the
// caller falls back to its own path (token refresh, then logout).
package app.auth.msisdn.validation.manager

import android.content.Context

class MsisdnAuthManager private constructor(private val callback: Callback?) {

    interface Callback {
        fun onTaskDone(value: Any?)
    }

    fun checkMsisdn(msisdn: Long, onResult: (Any?) -> Unit) {
        onResult(false)
    }

    fun requestCode(msisdn: Long) {
        callback?.onTaskDone(false)
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context): MsisdnAuthManager = MsisdnAuthManager(null)

        @JvmStatic
        fun getInstanceWithCallback(context: Context, callback: Callback): MsisdnAuthManager = MsisdnAuthManager(callback)
    }
}
