/*
 * Picks the first IPv4 DNS server of the default network's link and returns it as a host-address
 * string. The network is the active one on API 23 and later, otherwise the first entry of
 * getAllNetworks(); null comes back when there are no networks, no link properties, or no IPv4
 * server.
 */
package com.cydalor.axmobility.android.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;

import com.cydalor.axmobility.annotations.CoreApi;

import java.net.Inet4Address;
import java.net.InetAddress;

// get some defaults
public class NetworkDNS {

    // get the default name server
    @CoreApi
    public static String getDefaultNameserver(Context context) {
        String defaultNameserver = null;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        android.net.Network[] networks = connectivityManager.getAllNetworks();
        // With no network at all there is nothing to fall back on, so null is returned before the
        // active network is looked at.
        if(networks == null || networks.length == 0) return null;

        // The active default network is checked; the first network returned is used when none is active.
        android.net.Network activeNetwork = android.os.Build.VERSION.SDK_INT >= 23 ? connectivityManager.getActiveNetwork() : null;
        LinkProperties linkProperties = connectivityManager.getLinkProperties(activeNetwork != null ? activeNetwork : networks[0]);
        if (linkProperties == null) return null;

        // IPv6 servers are skipped, so when an IPv6 server is listed before an IPv4 one, the IPv4
        // one is returned.
        for (InetAddress inetAddress : linkProperties.getDnsServers()) {
            if (inetAddress instanceof Inet4Address) {
                defaultNameserver = inetAddress.getHostAddress();
                break;
            }
        }
        return defaultNameserver;
    }
}
