/*
 * Stores one key/value setting of a module, read from the JSON key and value fields and kept as a
 * row of the ORMLite Property table. Module turns a list of these into a map, so when two share a
 * key the later value wins.
 */
package com.lanlevio.module.data.model.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "Property")
public class Property implements Serializable {

	/**
	 * Property key values; they must match exactly, since map lookups are case-sensitive.
	 */
	public static final String ICON = "icon";
	public static final String INVOICE_MESSAGE = "invoice-message";
	public static final String TITLE = "title";
	public static final String TITLE_MESSAGE = "title-message";
	public static final String TITLE_HOME = "title-home";
	public static final String TITLE_PLAN = "title-plan";
	public static final String DESCRIPTION = "description";
	public static final String DATE_FILTER = "date-filter";
	public static final String FAMILY_POS_URL = "url-fam";
	public static final String PLAN_URL = "plan-url";
	public static final String URL = "url";
	public static final String URL_SEE_MORE = "url-see-more";
	public static final String URL_FQA = "url-fqa";
	public static final String TYPE = "type";
	public static final String MODIFIED_DATE = "modification-date";
	public static final String PROFILE_INTERNET = "profile-internet";
	public static final String PROFILE_BENEFITS = "profile-benefits";
	public static final String PROFILE_ADITIONAL_SERVICES = "profile-aditional-services";
	public static final String PROFILE_SERVICE_VAS = "profile-service-vas";



	/**
	 * Generated by ORMLite on insert; null before that unless set.
	 */
	@DatabaseField(generatedId = true)
	private Long id;

	@DatabaseField
    @Expose
	@SerializedName("key")
	private String key;

	/**
	 * May be null, in which case getLongWithPropertieName of Module returns 0 for this key.
	 */
	@DatabaseField
    @Expose
	@SerializedName("value")
	private String value;

	/**
	 * Not filled from the key or value JSON fields; callers set it through setModule_id.
	 */
	@DatabaseField
	private Long module_id;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public Long getModule_id() {
		return module_id;
	}

	public void setModule_id(Long module_id) {
		this.module_id = module_id;
	}
}
