/*
 * Maps one package entry of a JSON usage response onto a row of the ROPackages table, with Gson
 * names on most fields and ORMLite columns on all but one. Each row is keyed by packageId, which
 * the database generates, while id holds the value read from JSON. msisdn and msisdnDependent have
 * no JSON names, so Gson can fill them only by field name, or callers set them before saving. The
 * linked element and extra bundle are stored as references to their own rows and are loaded again
 * each time a package is read.
 */
package com.accenture.valrobex.UnitedArch.model.ro.datamyusage;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.List;

@DatabaseTable(tableName = "ROPackages")
public class ROPackages {

	@SerializedName("blocked-flag")
	@DatabaseField
	private String blockedFlag;

	/**
	 * A package cannot be saved while element is null. The column holds only the referenced row's
	 * id, and foreignAutoRefresh loads the full ROElement whenever a package is queried.
	 */
	@SerializedName("element")
	@DatabaseField(canBeNull = false, foreign = true, foreignAutoRefresh = true)
	private ROElement element;
	
	/**
	 * Unlike element, this may be null. When it is set, only the bundle's id is written, so the
	 * bundle needs that id before the package is saved.
	 */
	@SerializedName("extra-bundle")
	@DatabaseField(foreign = true,foreignAutoRefresh = true)
	private ROExtraBundleData extraBundle;

	/**
	 * Carries no ORMLite annotation, so it is never written to the table and stays null on any
	 * package loaded from the database.
	 */
	private List<ROExtraPackagesData> extraPackagesData;

	@SerializedName("id")
	@DatabaseField
	private long id;

	@DatabaseField(columnName ="msisdn")
	private long msisdn;
	
	@DatabaseField(columnName ="msisdnDependent")
	private String msisdnDependent;

	@SerializedName("now-time")
	@DatabaseField
	private String nowTime;

	/**
	 * Local key that the database assigns on insert, kept apart from the JSON id. Both
	 * constructors leave it at 0 so that creating the row generates it.
	 */
	@DatabaseField(generatedId = true)
	private long packageId;

	@SerializedName("reference-cutoff-billing-date")
	@DatabaseField
	private String referenceCustoffBillingDate;

	@SerializedName("repurchase-date-time")
	@DatabaseField
	private String repurchaseDateTime;

	@SerializedName("repurchase-quantity")
	@DatabaseField
	private String repurchaseQuantity;

	@SerializedName("repurchase-volume")
	@DatabaseField
	private String repurchaseVolume;

	@SerializedName("rollover-pkg-volum")
	@DatabaseField
	private String rolloverPackageVolum;

	@SerializedName("rollover-volum")
	@DatabaseField
	private String rolloverVolum;

	@SerializedName("speed-reduction-flag")
	@DatabaseField
	private String speedReductionFlag;

	@SerializedName("throttled-date-time")
	@DatabaseField
	private String throttledDateTime;

	/**
	 * ORMLite needs this constructor: it builds each object from a row through it and then fills
	 * the fields.
	 */
	public ROPackages() {

	}
	
	public String getBlockedFlag() {
		return blockedFlag;
	}

	public ROElement getElement() {
		return element;
	}

	public ROExtraBundleData getExtraBundle() {
		return extraBundle;
	}

	public List<ROExtraPackagesData> getExtraPackagesData() {
		return extraPackagesData;
	}

	public long getId() {
		return id;
	}
	
	public long getMsisdn() {
		return msisdn;
	}

	public String getMsisdnDependent() {
		return msisdnDependent;
	}

	public String getNowTime() {
		return nowTime;
	}

	public long getPackageId() {
		return packageId;
	}

	/**
	 * Never returns null. A null value is replaced by "" and written back into the field, so after
	 * the first call a saved package stores "" in this column instead of null.
	 */
	public String getReferenceCustoffBillingDate() {
		if (referenceCustoffBillingDate == null) {
			referenceCustoffBillingDate = "";
		}
		return referenceCustoffBillingDate;
	}

	public String getRepurchaseDateTime() {
		return repurchaseDateTime;
	}

	public String getRepurchaseQuantity() {
		return repurchaseQuantity;
	}

	public String getRepurchaseVolume() {
		return repurchaseVolume;
	}

	public String getRolloverPackageVolum() {
		return rolloverPackageVolum;
	}

	public String getRolloverVolum() {
		return rolloverVolum;
	}

	public String getSpeedReductionFlag() {
		return speedReductionFlag;
	}
	
	public String getThrottledDateTime() {
		return throttledDateTime;
	}
	public void setBlockedFlag(String blockedFlag) {
		this.blockedFlag = blockedFlag;
	}

	public void setElement(ROElement element) {
		this.element = element;
	}

	public void setExtraBundle(ROExtraBundleData extraBundle) {
		this.extraBundle = extraBundle;
	}

	public void setExtraPackagesData(List<ROExtraPackagesData> extraPackagesData) {
		this.extraPackagesData = extraPackagesData;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setMsisdn(long mSISDN) {
		msisdn = mSISDN;
	}

	public void setMsisdnDependent(String msisdnDependent) {
		this.msisdnDependent = msisdnDependent;
	}

	public void setNowTime(String nowTime) {
		this.nowTime = nowTime;
	}

	public void setPackageId(long packageId) {
		this.packageId = packageId;
	}

	public void setReferenceCustoffBillingDate(String referenceCustoffBillingDate) {
		this.referenceCustoffBillingDate = referenceCustoffBillingDate;
	}

	public void setRepurchaseDateTime(String repurchaseDateTime) {
		this.repurchaseDateTime = repurchaseDateTime;
	}

	public void setRepurchaseQuantity(String repurchaseQuantity) {
		this.repurchaseQuantity = repurchaseQuantity;
	}

	public void setRepurchaseVolume(String repurchaseVolume) {
		this.repurchaseVolume = repurchaseVolume;
	}

	public void setRolloverPackageVolum(String rolloverPackageVolum) {
		this.rolloverPackageVolum = rolloverPackageVolum;
	}

	public void setRolloverVolum(String rolloverVolum) {
		this.rolloverVolum = rolloverVolum;
	}

	public void setSpeedReductionFlag(String speedReductionFlag) {
		this.speedReductionFlag = speedReductionFlag;
	}
	public void setThrottledDateTime(String throttledDateTime) {
		this.throttledDateTime = throttledDateTime;
	}

	/**
	 * Sets id, element and eight string fields. msisdn, msisdnDependent, extraBundle,
	 * extraPackagesData and both rollover fields keep their defaults (0 or null) until their
	 * setters run. element must still be non-null before the object is saved.
	 */
	public ROPackages(long id, ROElement element, String repurchaseVolume, String blockedFlag, String throttledDateTime,
			String repurchaseDateTime, String repurchaseQuantity, String speedReductionFlag, String nowTime,
			String referenceCustoffBillingDate) {
		super();
		this.id = id;
		this.element = element;
		this.repurchaseVolume = repurchaseVolume;
		this.blockedFlag = blockedFlag;
		this.throttledDateTime = throttledDateTime;
		this.repurchaseDateTime = repurchaseDateTime;
		this.repurchaseQuantity = repurchaseQuantity;
		this.speedReductionFlag = speedReductionFlag;
		this.nowTime = nowTime;
		this.referenceCustoffBillingDate = referenceCustoffBillingDate;
	}

	
}
