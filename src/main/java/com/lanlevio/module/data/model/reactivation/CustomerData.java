/*
 * Carries an eligibility code, a description and a flag under hyphenated JSON keys. The flag is
 * kept as text, and ReactivationData treats only the exact value "True" as eligible. The class
 * implements Serializable, so it can be passed where Java serialization is required.
 */
package com.lanlevio.module.data.model.reactivation;

import com.google.gson.annotations.SerializedName;

public class CustomerData implements java.io.Serializable {

	@SerializedName("eligibility-code")
	private String eligibilityCode;

	@SerializedName("eligibility-desc")
	private String eligibilityDesc;

	@SerializedName("eligible")
	private String eligible;


	public String getEligibilityCode() {
		return eligibilityCode;
	}

	public String getEligibilityDesc() {
		return eligibilityDesc;
	}

	public String getEligible() {
		return eligible;
	}

	public void setEligibilityCode(String eligibilityCode) {
		this.eligibilityCode = eligibilityCode;
	}

	public void setEligibilityDesc(String eligibilityDesc) {
		this.eligibilityDesc = eligibilityDesc;
	}

	public void setEligible(String eligible) {
		this.eligible = eligible;
	}
}
