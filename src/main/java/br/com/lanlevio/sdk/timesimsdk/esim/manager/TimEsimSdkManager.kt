/*
 * Downloads an eSIM profile from an activation code through Android's EuiccManager and reports the
 * outcome by broadcast. Construction fails below API 28, and downloadSubscription registers one
 * internal receiver before passing the system a PendingIntent aimed at it. That receiver either
 * re-broadcasts the operation code under a second action for the app, or, on a resolvable error,
 * starts the system resolution screen on the held activity. The two query methods return false
 * when their platform call throws.
 */
package br.com.lanlevio.sdk.timesimsdk.esim.manager

import android.app.Activity
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.telephony.TelephonyManager
import android.telephony.euicc.DownloadableSubscription
import android.telephony.euicc.EuiccManager
import esim.subscription.model.SubscriptionData
import esim.subscription.tag.LogTag

class TimEsimSdkManager(context: Context, activity: Activity) {

    val euiccManager: EuiccManager
    private val telephonyManager: TelephonyManager
    /**
     * Created and registered once by registerReceiver; registered stops later downloads from
     * registering it again.
     */
    private var receiver: BroadcastReceiver? = null
    private var registered: Boolean = false
    private val activity: Activity
    private var context : Context

    init {

        // Throwing here means no instance exists below API 28, where EuiccManager is unavailable.
        if (Build.VERSION.SDK_INT < MIN_SDK_VERSION) {
            LogTag.TAG.value
            throw Exception("Não suportado")
        }

        this.euiccManager = context.getSystemService(Context.EUICC_SERVICE) as EuiccManager
        this.telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        this.context = context
        this.activity = activity

        LogTag.TAG.value
    }


    fun downloadSubscription(data: SubscriptionData) {
        // Registering first puts the receiver in place before the system can send the download
        // result.
        registerReceiver()
        LogTag.TAG.value

        if (Build.VERSION.SDK_INT < MIN_SDK_VERSION) {
            throw Exception("Não suportado")
        }

        val subscription = DownloadableSubscription.forActivationCode(data.activationCode)

        // Setting the package keeps this broadcast inside the app, matching the filter registered
        // in registerReceiver.
        val intent = Intent(DOWNLOAD_SUBSCRIPTION_ACTION).setPackage(context.packageName)
        // Request code 0 with FLAG_UPDATE_CURRENT makes every download reuse one PendingIntent;
        // FLAG_MUTABLE lets the system add its result extras when it fires.
        val callbackIntent = PendingIntent.getBroadcast(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )

        if (Build.VERSION.SDK_INT < MIN_SDK_VERSION) {
            throw Exception("Não suportado")
        }

        // switchAfterDownload decides whether the profile is activated once downloaded.
        this.euiccManager.downloadSubscription(
            subscription,
            data.switchAfterDownload,
            callbackIntent
        )
    }

    private fun registerReceiver() {

        if (!this.registered) {
            this.receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {

                    LogTag.TAG.value
                    LogTag.TAG.value


                    // Both codes fall back to 0 when the extra is absent.
                    val detailedCode =
                        intent.getIntExtra(EuiccManager.EXTRA_EMBEDDED_SUBSCRIPTION_DETAILED_CODE, 0)
                    val operationCode =
                        intent.getIntExtra(EuiccManager.EXTRA_EMBEDDED_SUBSCRIPTION_OPERATION_CODE, 0)

                    LogTag.TAG.value

                    // A finished operation is forwarded to the app as is
                    if (resultCode != EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_RESOLVABLE_ERROR) {
                        LogTag.TAG.value
                        // Only the operation code is forwarded; the detailed code is dropped on
                        // this path.
                        context.sendBroadcast(Intent().apply {
                            action = BROADCAST_ACTION
                            putExtra(
                                EXTRA_OPERATION_CODE,
                                operationCode
                            )
                        })
                        return;
                    }

                    // Otherwise the user has to resolve the download; the callback reports the detailed code
                    val callBackIntent = PendingIntent.getBroadcast(
                        context,
                        resultCode,
                        Intent(BROADCAST_ACTION).apply {
                            putExtra(
                                EXTRA_OPERATION_CODE,
                                detailedCode
                            )
                        },
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                    // The result code also serves as the callback's request code; if the
                    // resolution screen cannot start, the callback fires at once with result code
                    // 0.
                    try {
                        if (Build.VERSION.SDK_INT >= MIN_SDK_VERSION) {
                            // The received intent is passed on so the system can resume the same
                            // operation after the user acts.
                            euiccManager.startResolutionActivity(
                                activity,
                                resultCode,
                                intent,
                                callBackIntent
                            )
                        }
                    } catch (e: Exception) {
                        e.toString()
                        callBackIntent.send(0)
                    }

                    LogTag.TAG.value

                    LogTag.TAG.value

                    if (detailedCode != 0) {
                        LogTag.TAG.value
                    }
                    if (DOWNLOAD_SUBSCRIPTION_ACTION == intent.action) {

                    }
                }
            }
        }
        if (!this.registered) {
            this.context.registerReceiver(
                this.receiver,
                IntentFilter(DOWNLOAD_SUBSCRIPTION_ACTION)
            )
            this.registered = true
        }
    }

    fun hasCarrierPrivileges(): Boolean {
        // Any exception from the call is reported as false instead of propagating.
        try {

            val hasPrivileges = telephonyManager.hasCarrierPrivileges()


            LogTag.TAG.value

            return hasPrivileges
        } catch (e : Exception){
            LogTag.TAG.value
            e.printStackTrace()

            return false
        }

    }

    fun isEsimSupported(): Boolean {
        try {

            var eSimSupported: Boolean =
                if(Build.VERSION.SDK_INT >= MIN_SDK_VERSION) {
                    // False when embedded subscriptions are not enabled; older versions and
                    // exceptions also give false.
                    this.euiccManager.isEnabled
                }else{
                    false
                }

            LogTag.TAG.value

            return eSimSupported
        } catch (e : Exception){
            LogTag.TAG.value
            e.printStackTrace()
            return false
        }
    }

    companion object {
        /**
         * API level 28 is where EuiccManager and DownloadableSubscription were added.
         */
        private const val MIN_SDK_VERSION = 28
        /**
         * Action of the system callback aimed at the internal receiver; BROADCAST_ACTION is the
         * one forwarded to the app with EXTRA_OPERATION_CODE.
         */
        private const val DOWNLOAD_SUBSCRIPTION_ACTION = "br.com.lanlevio.sample.esim.sdk.download_subscription"
        private const val BROADCAST_ACTION = "br.com.lanlevio.sample.esim.sdk.BROADCAST"
        private const val EXTRA_OPERATION_CODE = "br.com.lanlevio.sample.esim.sdk.EXTRA_EMBEDDED_SUBSCRIPTION_OPERATION_CODE"
    }

}
