/*
 * Reports whether the device has usable connectivity as a LiveData<Boolean>, and separately
 * publishes "MOBILE" or "WIFI" through networkType. Listening starts in onActive when the first
 * observer becomes active and stops in onInactive. On Android N and later a default network
 * callback drives updates; below N a CONNECTIVITY_ACTION broadcast receiver does. Outside
 * production, as decided by EnvironmentUrls.isProduction, both paths mostly report connected. The
 * lateinit callback and receiver mean onInactive depends on onActive having run first on the same
 * SDK branch.
 */
package com.valrobex.network.connectivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.config3.EnvironmentUrls
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConnectivityObserverImpl(private val context: Context) : LiveData<Boolean>() {

    private val mutableNetworkType: MutableLiveData<String> = MutableLiveData()
    val networkType: LiveData<String> = mutableNetworkType

    /**
     * Set only by onActive below Android N; unregistering before that assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var broadcastReceiver: BroadcastReceiver

    // Callbacks may arrive off the main thread, so the value is set on Main
    private fun setNetworkType(type: String) {
        CoroutineScope(Dispatchers.Main).launch {
            mutableNetworkType.value = type
        }
    }

    private lateinit var networkCallback: ConnectivityManager.NetworkCallback

    private fun createBroadcastReceiver(): BroadcastReceiver {
        return object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // A missing intent or missing extras counts as not connected.
                val notConnected = intent?.extras?.getBoolean("noConnectivity") ?: true
                val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // An active mobile network reports connected and returns early, so the production
                // and WIFI checks below are skipped.
                if (connectivityManager.activeNetworkInfo != null) {
                    val activeNetwork = connectivityManager.activeNetworkInfo
                    if (activeNetwork?.type == ConnectivityManager.TYPE_MOBILE) {
                        postValue(true)
                        setNetworkType("MOBILE")
                        return
                    }
                }
                // Outside production, connectivity is always reported as true and the network type
                // is left unchanged.
                if (!EnvironmentUrls.isProduction()) {
                    postValue(true)
                } else {
                    postValue(!notConnected)

                    // Only WIFI updates the type here; any other active type keeps the previous
                    // networkType value.
                    if (connectivityManager.activeNetworkInfo?.type == ConnectivityManager.TYPE_WIFI) {
                        setNetworkType("WIFI")
                    }
                }
            }
        }
    }

    private fun createNetworkCallback(): ConnectivityManager.NetworkCallback {
        return object: ConnectivityManager.NetworkCallback() {
            override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
                super.onCapabilitiesChanged(network, networkCapabilities)
                // The first matching branch wins, so order matters: a cellular network with
                // INTERNET but without VALIDATED hits the first branch and reports true, never
                // reaching the false branch below.
                when {
                    networkCapabilities.hasCapability( NetworkCapabilities.NET_CAPABILITY_INTERNET )
                            && networkCapabilities.hasTransport( NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                        postValue(true)
                        setNetworkType("MOBILE")
                    }

                    // Any validated internet network that is not cellular is labelled WIFI,
                    // because only capabilities are checked here, not the transport.
                    networkCapabilities.hasCapability( NetworkCapabilities.NET_CAPABILITY_INTERNET )
                            && networkCapabilities.hasCapability( NetworkCapabilities.NET_CAPABILITY_VALIDATED ) -> {
                        postValue(true)
                        setNetworkType("WIFI")
                    }

                    // Outside production, unvalidated or suspended networks still count as
                    // connected, so the two false branches below run only in production.
                    !EnvironmentUrls.isProduction() -> {
                        postValue(true)
                    }

                    networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                            && !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) -> {
                        postValue(false)
                    }

                    // When no branch matches, for example with no INTERNET capability while not
                    // suspended, nothing is posted and the last value stays.
                    !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED) -> {
                        postValue(false)
                    }
                }
            }

            /**
             * Losing the default network reports disconnected but leaves networkType at its last
             * value.
             */
            override fun onLost(network: Network) {
                super.onLost(network)
                postValue(false)
            }
        }
    }

    override fun onActive() {
        // registerDefaultNetworkCallback exists from API 24, which is why the broadcast path is
        // used below it.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).apply {
                if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
                    // Below Q, this seeds a value from activeNetworkInfo before the first callback
                    // arrives; if there is no active network, nothing is posted yet.
                    activeNetworkInfo?.run { postValue(isConnectedOrConnecting) }
                }
                networkCallback = createNetworkCallback()
                registerDefaultNetworkCallback(networkCallback)
            }
        } else {
            val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            broadcastReceiver = createBroadcastReceiver()
            context.registerReceiver(broadcastReceiver, filter)
        }
    }

    override fun onInactive() {
        // Must unregister the same object that onActive registered on the same SDK branch.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                .unregisterNetworkCallback(networkCallback)
        } else {
            context.unregisterReceiver(broadcastReceiver)
        }
    }
}
