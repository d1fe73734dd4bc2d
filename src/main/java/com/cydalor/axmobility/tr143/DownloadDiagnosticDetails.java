/*
 * Parses the full download diagnostic result from JSON, covering the state, byte counts, the
 * average speed and five timestamps. Gson fills Info, and each time getter sends its string
 * through convertDate, which cuts the fraction to milliseconds and parses it with a fixed pattern.
 */
package com.cydalor.axmobility.tr143;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Implementation of the Download diagnostic datamodel for TR-143
 *
 *
 */
public final class DownloadDiagnosticDetails implements Details {

	/**
	 * A missing numeric key leaves its field at 0, and a missing string key leaves it null.
	 */
	public DownloadDiagnosticDetails(String values) {
		this.info = new Gson().fromJson(values, Info.class);
	}

	public Date getBOMTime() throws RuntimeException {
		return convertDate(this.info.bom);
	}

	/**
	 * Needs the custom-result object in the JSON.
	 */
	public double getAverageSpeed() {
		return this.info.customResult.avgSpeed;
	}

	public Date getEOMTime() throws RuntimeException {
		return convertDate(this.info.eom);
	}

	public Date getOpenRequestTime() {
		return convertDate(this.info.openRequest);
	}

	public Date getOpenResponseTime() {
		return convertDate(this.info.openResponse);
	}

	public Date getROMTime() {
		return convertDate(this.info.rom);
	}

	public String getState() throws RuntimeException {
		return this.info.state;
	}

	/**
	 * Reads the TestBytesReceived key.
	 */
	public long getTestBytes() {
		return this.info.testBytesReceived;
	}

	public long getTotalBytes() {
		return this.info.totalBytesReceived;
	}

	/**
	 * A fresh SimpleDateFormat is made for each call. It parses in the JVM's default time zone.
	 */
	private Date convertDate(String date) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S", Locale.ENGLISH);
		Date convertedDate;
		try {
			// The fraction is cut to its first three digits, so ".123456" becomes ".123". Pattern
			// S reads the whole digit run as milliseconds, so without the cut, 123456 would add
			// about two minutes to the time.
			convertedDate = format.parse(date.replaceFirst("(\\.\\d{3})\\d+", "$1"));
		} catch (ParseException e) {
			// Text that does not match the pattern gives null rather than an exception.
			convertedDate = null;
		}
		return convertedDate;
	}

	public class Info {
		public class CustomResult {
			@SerializedName("AverageSpeed")
			public double avgSpeed;

			private CustomResult() {}
		}

		@SerializedName("BOMTime")
		public String bom;

		@SerializedName("DiagnosticsState")
		public String state;

		@SerializedName("EOMTime")
		public String eom;

		@SerializedName("TCPOpenRequestTime")
		public String openRequest;

		@SerializedName("TCPOpenResponseTime")
		public String openResponse;

		@SerializedName("TestBytesReceived")
		public long testBytesReceived;

		@SerializedName("TotalBytesReceived")
		public long totalBytesReceived;

		@SerializedName("ROMTime")
		public String rom;

		@SerializedName("X_CYDALOR-COM_CustomResult")
		public CustomResult customResult;

		private Info() {}
	}

	private Info info;

}
