package com.hp.rum.mobile.utils.configuration.beans;

/**
 * The library's debug configuration, kept as JSON by ConfigurationManager and set through the
 * debug configuration server.
 */
public class RootConfigurationBean {
	private int userActionHistorySize = 20;
	private boolean reportNetworkLog = false;
	private NetworkConfigurationBean logReportingNetworkConfiguration = new NetworkConfigurationBean();

	public int getUserActionHistorySize() {
		return userActionHistorySize;
	}

	public NetworkConfigurationBean getLogReportingNetworkConfiguration() {
		return logReportingNetworkConfiguration;
	}

	public void setReportNetworkLog(boolean reportNetworkLog) {
		this.reportNetworkLog = reportNetworkLog;
	}

	/** Takes over every setting of the new configuration, then stores it. */
	public void updateConfiguration(RootConfigurationBean newConfig) {
		userActionHistorySize = newConfig.userActionHistorySize;
		reportNetworkLog = newConfig.reportNetworkLog;
		if (newConfig.logReportingNetworkConfiguration != null)
			logReportingNetworkConfiguration = newConfig.logReportingNetworkConfiguration;
		com.hp.rum.mobile.utils.configuration.ConfigurationManager.writeConfigurationToDisk();
	}
}
