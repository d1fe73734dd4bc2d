/*
 * Parses the full TCP diagnostic result from JSON with Gson. Top-level keys give the state, the
 * response-time figures and the failure and success counts, while jitter, packet loss and packets
 * sent come from the vendor custom-result object.
 */
package com.cydalor.axmobility.tr143;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * Implementation of the TCP diagnostic datamodel for TR-143
 *
 *
 */
public final class TCPDiagnosticDetails implements Details {
	public TCPDiagnosticDetails(String values) {
		this.info = new Gson().fromJson(values, Info.class);
	}
	
	/**
	 * The top-level key is a double, while the minimum and maximum times are read as ints.
	 */
	public double getAverageResponseTime() {
		return this.info.avgTime;
	}
	
	public int getFailureCount() {
		return this.info.errorCount;
	}

	public double getJitter() {
		// Jitter, packet loss and packets sent need the custom-result object. Without it,
		// customResult is null and these getters throw.
		return this.info.customResult.jitter;
	}

	public int getMaximumResponseTime() {
		return this.info.maximumResponseTime;
	}

	public int getMinimumResponseTime() {
		return this.info.minimumResponseTime;
	}

	public double getPacketLoss() {
		return this.info.customResult.packetLoss;
	}

	/**
	 * Returns the SuccessCount key, the same value as getSuccessCount.
	 */
	public int getPacketsReceived() {
		return this.info.packetsReceived;
	}

	public int getPacketsSent() {
		return this.info.customResult.packetsSent;
	}

	public String getState() {
		return this.info.state;
	}

	public int getSuccessCount() {
		return this.info.packetsReceived;
	}

	public class Info {
		public class CustomResult {
			@SerializedName("Jitter")
			public double jitter;
			
			@SerializedName("PacketLoss")
			public double packetLoss;
			
			@SerializedName("PacketsSent")
			public int packetsSent;

			private CustomResult() {}
		}
		
		@SerializedName("AverageResponseTime")
		public double avgTime;
		
		@SerializedName("FailureCount")
		public int errorCount;
		
		@SerializedName("MaximumResponseTime")
		public int maximumResponseTime;
		
		@SerializedName("MinimumResponseTime")
		public int minimumResponseTime;
		
		/**
		 * The SuccessCount key is stored under the packetsReceived name and serves both
		 * getPacketsReceived and getSuccessCount.
		 */
		@SerializedName("SuccessCount")
		public int packetsReceived;
		
		@SerializedName("DiagnosticsState")
		public String state;
		
		@SerializedName("X_CYDALOR-COM_CustomResult")
		public CustomResult customResult;

		private Info() {}
	}
	
	private Info info;
}
