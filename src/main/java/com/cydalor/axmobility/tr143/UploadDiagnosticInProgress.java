/*
 * Parses a JSON diagnostic status with Gson and exposes the average speed nested under the custom
 * result object.
 */
package com.cydalor.axmobility.tr143;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public final class UploadDiagnosticInProgress implements InProgress {

	private Info info;

	public UploadDiagnosticInProgress(String source) {
		info = new Gson().fromJson(source, Info.class);
	}

	/**
	 * Throws NullPointerException when the parsed JSON had no custom result object.
	 */
	public double getAverageSpeed() {
		return info.customResult.avgSpeed;
	}

	public class Info {
		@SerializedName("X_CYDALOR-COM_CustomResult")
		public CustomResult customResult;

		private Info() {}

		public class CustomResult {
			@SerializedName("AverageSpeed")
			public double avgSpeed;

			private CustomResult() {}
		}
	}
}
