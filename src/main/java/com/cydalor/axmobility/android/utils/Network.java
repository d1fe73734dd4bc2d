/*
 * Finds the interface name of the active network and reports whether a connection is up, both
 * through ConnectivityManager. On API 23 and later the active Network is asked directly for its
 * LinkProperties; when none is active, or on older releases, the code falls back to matching
 * NetworkInfo text across all networks. "unknown" is returned when nothing is found.
 */
package com.cydalor.axmobility.android.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.NetworkInfo;
import android.os.Build;

import com.cydalor.axmobility.annotations.InternalApi;

public class Network {

    //Returns the name of the active network interface
    @InternalApi
    public static String getActiveNetworkInterface(Context context) {

        // Returned unchanged when no network matches; its text equals Constants.UNKNOWN but it is
        // a separate literal.
        String interfaceLabel = "unknown";

        final ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // From M on, the active network can be queried directly
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            android.net.Network activeNetwork = connectivityManager.getActiveNetwork();
            if (activeNetwork != null) {
                LinkProperties linkProperties = connectivityManager.getLinkProperties(activeNetwork);
                if (linkProperties != null) {
                    interfaceLabel = linkProperties.getInterfaceName();
                }
                // Returns here even when linkProperties is null, keeping "unknown" and skipping
                // the fallback below.
                return interfaceLabel;
            }
        }

        // Otherwise look for the network whose info matches the active network info
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        if(activeNetwork != null) {
            android.net.Network[] networks = connectivityManager.getAllNetworks();

            for (android.net.Network network : networks) {
                NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
                // Networks are matched by the full toString text of their NetworkInfo, so the
                // first network whose description is identical to the active one is taken.
                if (networkInfo != null && networkInfo.toString().equals(activeNetwork.toString())) {
                    LinkProperties linkProperties = connectivityManager.getLinkProperties(network);
                    interfaceLabel = linkProperties.getInterfaceName();
                    break;
                }
            }
        }

        return interfaceLabel;

    }

    @InternalApi
    public static boolean isInternetAvailable(Context context) {

        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Connecting counts as well as connected, so a link still being set up reports true; no
        // active network gives false.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }
}
