/*
 * Holds the core allowance of a voice package: volume, consumption, exceeded amount and unit, all
 * as strings. Gson reads it from JSON and ORMLite keeps it in the Core table.
 */
package com.accenture.meutim.model.myvoiceusage;

import com.accenture.meutim.model.BaseModel;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.lanlevio.module.roaming.model.entity.DataVoiceResponse;

@DatabaseTable(tableName = "Core")
public class Core extends BaseModel {

	@DatabaseField
	@SerializedName("volume")
	public String volume;
	

	@DatabaseField
	@SerializedName("consumption")
	public String consumption;	
	

	@DatabaseField
	@SerializedName("exceeded")
	public String exceeded;
	

	@DatabaseField
	@SerializedName("unit")
	public String unit;

	public Core() {
		
	}

	public String getConsumption() {
		return consumption;
	}

	public String getExceeded() {
		return exceeded;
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

	public void setExceeded(String exceeded) {
		this.exceeded = exceeded;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public void setVolume(String volume) {
		this.volume = volume;
	}

	/**
	 * volume, consumption and exceeded come from their arguments, but the unit argument is not
	 * stored. The unit is read from the first element of the core of the first package in the
	 * response, so the response needs an entry at index 0 in both places.
	 */
	public Core(String volume, String consumption, String exceeded,
			String unit, DataVoiceResponse packagesVoice) {
		super();
		this.volume = volume;
		this.consumption = consumption;
		this.exceeded = exceeded;
		this.unit = packagesVoice.getAsset().getPackages().get(0).getCore().getElements().get(0).getUnit();
	}
	
	

}
