/*
 * Reads a TCP diagnostic result from JSON with Gson. It exposes the DiagnosticsState and the
 * AverageResponseTime.
 */
package com.cydalor.axmobility.tr143;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * Implementation of the TCP diagnostic datamodel for TR-143
 *
 *
 */
public final class TCPDiagnostic implements TR143Diagnostic {
	
	/**
	 * With this constructor info stays null, so both getters throw NullPointerException.
	 */
	public TCPDiagnostic() {}

	public TCPDiagnostic(String values) {
		super();
		// A missing AverageResponseTime key leaves avgTime at 0.
		this.info = new Gson().fromJson(values, Info.class);
	}
	
	public double getAverageResponseTime() {
		return this.info.avgTime;
	}

	public String getState() {
		return this.info.state;
	}
	
	public class Info {
		@SerializedName("AverageResponseTime")
		public double avgTime;
		
		@SerializedName("DiagnosticsState")
		public String state;

		private Info() {}
	}
	
	private Info info;

}
