/*
 * Represents one plan from a JSON plans list and one PriveRia row, keyed by planId, which the
 * database generates. Its JSON fields are codes, names, a technical parameter, the string msisdn
 * and four nested objects. msisdnUser has no JSON name and is a separate long column. When a plan
 * is read, foreignAutoRefresh also loads the referenced license, segment, subType and type rows.
 */
package com.accenture.valrobex.UnitedArch.model.ro.priveria;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Stored in PriveRia. License, segment, subType and type are separate rows, held here only by
 * their generated ids.
 */
@DatabaseTable(tableName = "PriveRia")
public class ROPlan {

	@SerializedName("commercialCode")
	@DatabaseField
	private String commercialCode;
	
	@SerializedName("commercialName")
	@DatabaseField
	private String commercialName;
	
	/**
	 * No foreignAutoCreate is set, so saving a plan does not save its license. The license's
	 * idLicense is the value written here, so the license row must be created first.
	 */
	@SerializedName("license")
	@DatabaseField(foreign=true,foreignAutoRefresh=true)
	private ROLicense license;
	
	@DatabaseField(generatedId = true)
	private long planId;
	
	@SerializedName("msisdn")
	@DatabaseField
	private String msisdn;
	
	/**
	 * Filled only by setMsisdnUser or by Gson matching the field name. It is separate from the
	 * JSON msisdn string above.
	 */
	@DatabaseField(columnName ="msisdnUser")
	private long msisdnUser;
	
	/**
	 * Stored the same way as license: only the segment's idSegment is written, so that row must
	 * exist before the plan is saved.
	 */
	@SerializedName("segment")
	@DatabaseField(foreign=true,foreignAutoRefresh=true)
	private ROSegment segment;
	
	/**
	 * Follows the same rule as segment, using idSubType.
	 */
	@SerializedName("subType")
	@DatabaseField(foreign=true,foreignAutoRefresh=true)
	private ROSubType subType;
	
	@SerializedName("technicalCode")
	@DatabaseField
	private String technicalCode;
	
	@SerializedName("technicalParameter")
	@DatabaseField
	private String technicalParameter;
	
	@SerializedName("type")
	@DatabaseField(foreign=true,foreignAutoRefresh=true)
	private ROType type;
	
	public ROPlan() {
		
	}

	public String getCommercialCode() {
		return commercialCode;
	}

	public String getCommercialName() {
		return commercialName;
	}

	public ROLicense getLicense() {
		return license;
	}

	public String getMsisdn() {
		return msisdn;
	}

	public long getMsisdnUser() {
		return msisdnUser;
	}
	
	public long getPlanId() {
		return planId;
	}

	public ROSegment getSegment() {
		return segment;
	}

	public ROSubType getSubType() {
		return subType;
	}

	public String getTechnicalCode() {
		return technicalCode;
	}

	public String getTechnicalParameter() {
		return technicalParameter;
	}

	public ROType getType() {
		return type;
	}

	public void setCommercialCode(String commercialCode) {
		this.commercialCode = commercialCode;
	}

	public void setCommercialName(String commercialName) {
		this.commercialName = commercialName;
	}

	public void setLicense(ROLicense license) {
		this.license = license;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public void setMsisdnUser(long msisdnUser) {
		this.msisdnUser = msisdnUser;
	}
	
	public void setPlanId(long planId) {
		this.planId = planId;
	}

	public void setSegment(ROSegment segment) {
		this.segment = segment;
	}

	public void setSubType(ROSubType subType) {
		this.subType = subType;
	}

	public void setTechnicalCode(String technicalCode) {
		this.technicalCode = technicalCode;
	}

	public void setTechnicalParameter(String technicalParameter) {
		this.technicalParameter = technicalParameter;
	}

	public void setType(ROType type) {
		this.type = type;
	}

	/**
	 * Leaves planId at 0, so creating the row generates it. msisdnUser also stays 0 until
	 * setMsisdnUser is called.
	 */
	public ROPlan(String msisdn, String commercialCode, String commercialName, ROType type, ROSubType subType,
			ROLicense license, ROSegment segment, String technicalCode, String technicalParameter) {
		super();
		this.msisdn = msisdn;
		this.commercialCode = commercialCode;
		this.commercialName = commercialName;
		this.type = type;
		this.subType = subType;
		this.license = license;
		this.segment = segment;
		this.technicalCode = technicalCode;
		this.technicalParameter = technicalParameter;
	}
	
	
	
}
