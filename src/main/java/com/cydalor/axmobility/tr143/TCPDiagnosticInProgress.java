/*
 * Reads a running TCP diagnostic's JSON with Gson. Only AverageResponseTime is kept.
 */
package com.cydalor.axmobility.tr143;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * Implementation of the TCP diagnostic datamodel for TR-143
 *
 *
 */
public final class TCPDiagnosticInProgress implements InProgress {
	
	public TCPDiagnosticInProgress(String values) {
		super();
		// Other keys are not mapped. A missing AverageResponseTime leaves avgTime at 0.
		this.info = new Gson().fromJson(values, Info.class);
	}
	
	public double getAverageResponseTime() {
		return this.info.avgTime;
	}
	
	public class Info {
		@SerializedName("AverageResponseTime")
		public double avgTime;

		private Info() {}
	}
	
	private Info info;

}
