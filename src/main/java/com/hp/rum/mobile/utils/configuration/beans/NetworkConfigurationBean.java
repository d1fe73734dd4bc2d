package com.hp.rum.mobile.utils.configuration.beans;

/**
 * Where the debug log is sent over UDP (no host: nothing is sent).
 */
public class NetworkConfigurationBean {
	private String serverHost = "";
	private int serverUdpPort = 0;

	public String getServerHost() {
		return serverHost;
	}

	public int getServerUdpPort() {
		return serverUdpPort;
	}
}
