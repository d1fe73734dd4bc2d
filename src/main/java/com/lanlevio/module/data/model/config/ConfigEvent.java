/*
 * Holds one public retired flag; two synchronized factories each build a new instance, true for
 * retired and false for the warning case.
 */
package com.lanlevio.module.data.model.config;

public class ConfigEvent {

	public boolean isRetired;

	private ConfigEvent(boolean isRetired) {
		this.isRetired = isRetired;
	}

	public static synchronized ConfigEvent getRetiredAppEvent() {
		return new ConfigEvent(true);
	}

	public static synchronized ConfigEvent getWarningNewAppEvent() {
		return new ConfigEvent(false);
	}
}
