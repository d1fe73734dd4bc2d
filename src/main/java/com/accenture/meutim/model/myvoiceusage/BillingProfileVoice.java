/*
 * Holds a voice account's billing dates as strings: the last and reference cutoff dates and a
 * processing timestamp. They are read from JSON and stored in the BillingProfileVoice table.
 */
package com.accenture.meutim.model.myvoiceusage;

import com.accenture.meutim.model.BaseModel;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.lanlevio.module.roaming.model.entity.DataVoiceResponse;

@DatabaseTable(tableName = "BillingProfileVoice")
public class BillingProfileVoice extends BaseModel {
	
	@DatabaseField
	@SerializedName("last-cutoff-billing-date")
	public String lastCutoffBillingDate;
	
	
	@DatabaseField
	@SerializedName("reference-cutoff-billing-date")
	public String referenceCustoffBillingDate;
	
	
	@DatabaseField
	@SerializedName("process-date-time")
	public String processDateTime;


	/**
	 * ORMLite and Gson can build an empty instance through this constructor.
	 */
	public BillingProfileVoice() {
		
	}

	public String getLastCutoffBillingDate() {
		return lastCutoffBillingDate;
	}

	public String getProcessDateTime() {
		return processDateTime;
	}

	public String getReferenceCustoffBillingDate() {
		return referenceCustoffBillingDate;
	}

	public void setLastCutoffBillingDate(String lastCutoffBillingDate) {
		this.lastCutoffBillingDate = lastCutoffBillingDate;
	}

	public void setProcessDateTime(String processDateTime) {
		this.processDateTime = processDateTime;
	}

	public void setReferenceCustoffBillingDate(String referenceCustoffBillingDate) {
		this.referenceCustoffBillingDate = referenceCustoffBillingDate;
	}

	/**
	 * Only lastCutoffBillingDate comes from its own argument. The reference cutoff date and the
	 * process time are both read from the billing profile of the DataVoiceResponse passed second,
	 * so that response must not be null. The processDateTime and summary arguments are not stored.
	 */
	public BillingProfileVoice(String lastCutoffBillingDate,
			DataVoiceResponse referenceCustoffBillingDate,
			String processDateTime, Summary summary) {
		super();
		this.lastCutoffBillingDate = lastCutoffBillingDate;
		this.referenceCustoffBillingDate = referenceCustoffBillingDate.getBillingProfile().getReferenceCutoffBillingDate();
		this.processDateTime = referenceCustoffBillingDate.getBillingProfile().getProcessDateTime();
	}
	
	
}
