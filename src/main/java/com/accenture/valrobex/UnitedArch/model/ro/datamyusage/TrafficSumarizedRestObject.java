/*
 * Carries three date strings read from the JSON keys trafficSumarizedDate1 to 3. Every field has
 * @Expose, so they are still mapped when Gson is set to skip fields without it.
 */
package com.accenture.valrobex.UnitedArch.model.ro.datamyusage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TrafficSumarizedRestObject {

	@SerializedName("trafficSumarizedDate1")
	@Expose
	private String trafficDateOne;

	/**
	 * Gson binds by name, not by declaration order: this field, declared second, receives the key
	 * ending in 3, and getTrafficDateThree returns it.
	 */
	@SerializedName("trafficSumarizedDate3")
	@Expose
	private String trafficDateThree;

	@SerializedName("trafficSumarizedDate2")
	@Expose
	private String trafficDateTwo;

	public String getTrafficDateOne() {
		return trafficDateOne;
	}

	public String getTrafficDateThree() {
		return trafficDateThree;
	}

	public String getTrafficDateTwo() {
		return trafficDateTwo;
	}

	public void setTrafficDateOne(String trafficDateOne) {
		this.trafficDateOne = trafficDateOne;
	}

	public void setTrafficDateThree(String trafficDateThree) {
		this.trafficDateThree = trafficDateThree;
	}

	public void setTrafficDateTwo(String trafficDateTwo) {
		this.trafficDateTwo = trafficDateTwo;
	}

}
