/*
 * Holds the CWMP core's answer to a read or write hook, meaning a result code and an optional
 * description. These are set through Builder, and the built response keeps that builder and reads
 * its fields directly.
 */
package com.cydalor.axmobility.datamodel;

import com.cydalor.axmobility.type.CWMPResultCode;

/**
 * The response of the CWMP-core for a given read/write query
 *
 */
public final class HookResponse {
	/**
	 * Keeps the builder itself, so with* calls made on it after build change this response too.
	 */
	private HookResponse(Builder builder) {
		this.builder = builder;
	}

	public String getDescription() {
		return this.builder.description;
	}

	public CWMPResultCode getResultCode() {
		return this.builder.resultCode;
	}

	/**
	 * Uses the numeric value defined on CWMPResultCode.
	 */
	public int getResultCodeAsInt() {
		return this.builder.resultCode.getValue();
	}

	public static class Builder {
		/**
		 * If the caller sets nothing, the result is SUCCESS with no description.
		 */
		public Builder() {
			this.resultCode = CWMPResultCode.SUCCESS;
			this.description = null;
		}

		public HookResponse build() {
			return new HookResponse(this);
		}

		public Builder withDescription(String description) {
			this.description = description;
			return this;
		}

		public Builder withResultCode(CWMPResultCode resultCode) {
			this.resultCode = resultCode;
			return this;
		}

		private CWMPResultCode resultCode;
		private String description;
	}

	private Builder builder;
}
