package com.hp.rum.mobile.utils.debug;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The device's own addresses, for the debug servers to say where they listen.
 */
public class NetworkHelpers {

	/** The IPv4 addresses of the interfaces that are up, loopback last. */
	public static List<String> getLocalIPv4Addresses() {
		List<String> addresses = new ArrayList<String>();
		List<String> loopback = new ArrayList<String>();
		try {
			for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				if (!ni.isUp())
					continue;
				for (InetAddress address : Collections.list(ni.getInetAddresses())) {
					if (address instanceof Inet4Address)
						(address.isLoopbackAddress() ? loopback : addresses).add(address.getHostAddress());
				}
			}
		} catch (Exception e) {
			// no interface can be listed: only the loopback address is given
		}
		addresses.addAll(loopback);
		if (addresses.isEmpty())
			addresses.add("127.0.0.1");
		return addresses;
	}
}
