/*
 * Reads a running download diagnostic's JSON with Gson. Only the average speed inside the vendor
 * custom-result object is kept.
 */
package com.cydalor.axmobility.tr143;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * Implementation of the Download diagnostic datamodel for TR-143
 *
 *
 */
public final class DownloadDiagnosticInProgress implements InProgress {

	public DownloadDiagnosticInProgress(String values) {
		// Keys other than the custom-result object are not mapped to any field.
		this.info = new Gson().fromJson(values, Info.class);
	}

	public double getAverageSpeed() {
		// Needs the custom-result object in the JSON. Without it, customResult is null and this
		// call throws.
		return this.info.customResult.avgSpeed;
	}

	public class Info {
		public class CustomResult {
			@SerializedName("AverageSpeed")
			public double avgSpeed;

			private CustomResult() {}
		}

		@SerializedName("X_CYDALOR-COM_CustomResult")
		public CustomResult customResult;

		private Info() {}
	}

	private Info info;

}
