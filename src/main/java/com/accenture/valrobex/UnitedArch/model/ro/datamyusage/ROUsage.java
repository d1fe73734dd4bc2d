/*
 * Holds the top-level usage response as Gson reads it: a billing profile, an optional extra
 * package and the collection of ROPackages entries. It is not stored in the database.
 */
package com.accenture.valrobex.UnitedArch.model.ro.datamyusage;

import com.google.gson.annotations.SerializedName;

import java.util.Collection;

public class ROUsage {

	@SerializedName("billing-profile")
	private ROBillingProfileData billingProfileData;

	@SerializedName("extra-package")
	private ROExtraData extraPackage;

	@SerializedName("packages")
	private Collection<ROPackages> packages;

	/**
	 * Leaves extraPackage null, so getExtraPackage returns null for objects built this way.
	 */
	public ROUsage(Collection<ROPackages> packages, ROBillingProfileData billingProfileData) {
		super();
		this.packages = packages;
		this.billingProfileData = billingProfileData;
	}

	public ROUsage(Collection<ROPackages> packages, ROBillingProfileData billingProfileData, ROExtraData extraPackage) {
		super();
		this.packages = packages;
		this.billingProfileData = billingProfileData;
		this.extraPackage = extraPackage;
	}

	/**
	 * Never returns null. A missing profile is replaced by a new empty ROBillingProfileData, which
	 * is kept, so later calls return that same instance.
	 */
	public ROBillingProfileData getBillingProfileData() {
		if (billingProfileData == null) {
			billingProfileData = new ROBillingProfileData();
		}
		return billingProfileData;
	}

	public ROExtraData getExtraPackage() {
		return extraPackage;
	}

	public Collection<ROPackages> getPackages() {
		return packages;
	}

	public void setPackages(Collection<ROPackages> packages) {
		this.packages = packages;
	}

}
