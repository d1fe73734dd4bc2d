/*
 * Wraps the eligibility list read from the JSON key eligibility. The no-argument constructor
 * starts with an empty list, so callers can add to it at once; the other constructor and the
 * setter keep whatever list is passed, including null.
 */
package com.accenture.meutim.model.billingprofile.data;

import com.accenture.meutim.model.BaseModel;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class DataBillingProfile extends BaseModel implements Serializable  {

	@SerializedName("eligibility")
	private ArrayList<Eligibility> eligibility;


	/**
	 * Get eligibility
	 * @return eligibility
	  **/
	public ArrayList<Eligibility> getEligibility() {
		return eligibility;
	}

	public void setEligibility(ArrayList<Eligibility> eligibility) {
		this.eligibility = eligibility;
	}

	public DataBillingProfile() {
		this.eligibility = new ArrayList<Eligibility>();
	};
	
	public DataBillingProfile(ArrayList<Eligibility> _eligibility) {

		this.eligibility = _eligibility;
	
	};
	

}
