/*
 * Describes one add-on package of a voice plan. Gson fills it from JSON and ORMLite stores it as a
 * row of the AddOn table. Every value is kept as a string, including volume and consumption, so
 * callers must parse any numbers themselves.
 */
package com.accenture.meutim.model.myvoiceusage;

import com.accenture.meutim.model.BaseModel;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "AddOn")
public class AddOn extends BaseModel {

	@DatabaseField(columnName = "packages_id")
	private long packages_id;
	
	@SerializedName("id")
	@DatabaseField
	public String id;
	
	@SerializedName("description")
	@DatabaseField
	public String description;
	
	/**
	 * The JSON key contains a hyphen, which a Java name cannot hold, so it is mapped to endDate.
	 */
	@SerializedName("end-date")
	@DatabaseField
	public String endDate;
	
	@SerializedName("volume")
	@DatabaseField
	public String volume;	
	
	@SerializedName("consumption")
	@DatabaseField
	public String consumption;	
	
	@SerializedName("unit")
	@DatabaseField
	public String unit;


	public String getConsumption() {
		return consumption;
	}

	public String getDescription() {
		return description;
	}

	public String getEndDate() {
		return endDate;
	}

	public String getId() {
		return id;
	}

	public long getPackages_id() {
		return packages_id;
	}

	public String getUnit() {
		return unit;
	}

	public String getVolume() {
		return volume;
	}

	public void setConsumption(String consumption) {
		this.consumption = consumption;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setPackages_id(long packages_id) {
		this.packages_id = packages_id;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public void setVolume(String volume) {
		this.volume = volume;
	}

	public AddOn(String id, String description, String endDate, String volume,
			String consumption, String unit) {
		super();
		this.id = id;
		this.description = description;
		this.endDate = endDate;
		this.volume = volume;
		this.consumption = consumption;
		this.unit = unit;
	}	
	
	/**
	 * ORMLite needs a no-argument constructor to build objects when it reads rows.
	 */
	public AddOn() {
		
	}


}
