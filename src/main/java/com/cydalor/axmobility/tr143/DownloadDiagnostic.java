/*
 * Reads a download diagnostic result from JSON with Gson. It exposes the DiagnosticsState and the
 * average speed found in the vendor custom-result object.
 */
package com.cydalor.axmobility.tr143;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * Implementation of the Download diagnostic datamodel for TR-143
 *
 *
 */
public final class DownloadDiagnostic implements TR143Diagnostic {

	/**
	 * With this constructor info stays null, so the getters throw NullPointerException.
	 */
	public DownloadDiagnostic() {}

	public DownloadDiagnostic(String values) {
		// Gson matches JSON keys by the SerializedName values on Info and leaves keys it does not
		// know aside.
		this.info = new Gson().fromJson(values, Info.class);
	}

	public double getAverageSpeed() {
		// Needs the custom-result object in the JSON. Without it, customResult is null and this
		// call throws.
		return this.info.customResult.avgSpeed;
	}

	public String getState() throws RuntimeException {
		return this.info.state;
	}

	public class Info {
		public class CustomResult {
			@SerializedName("AverageSpeed")
			public double avgSpeed;

			private CustomResult() {}
		}

		@SerializedName("DiagnosticsState")
		public String state;

		@SerializedName("X_CYDALOR-COM_CustomResult")
		public CustomResult customResult;

		private Info() {}
	}

	private Info info;

}
