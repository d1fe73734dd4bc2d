/*
 * Holds the own-flag value of a line's radio data, read by Gson and stored in the Radio table.
 */
package com.accenture.meutim.model.myvoiceusage;

import com.accenture.meutim.model.BaseModel;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.lanlevio.module.roaming.model.entity.DataVoiceResponse;

@DatabaseTable(tableName = "Radio")
public class Radio extends BaseModel{
	
	@DatabaseField
	@SerializedName("own-flag")
	public String ownFlag;

	public Radio() {
		
	}

	public String getOwnFlag() {
		return ownFlag;
	}

	public void setOwnFlag(String ownFlag) {
		this.ownFlag = ownFlag;
	}

	/**
	 * The ownFlag argument is not stored. The value is read from the response's asset radio
	 * instead, so the response must not be null.
	 */
	public Radio(String ownFlag, DataVoiceResponse summary) {
		super();
		this.ownFlag = summary.getAsset().getRadio().getOwnFlag();
	}	
	
	
	

}
