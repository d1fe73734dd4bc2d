/*
 * Ties together a voice usage summary. Packages, radio and billing profile are stored as foreign
 * references from the Summary table, while the consumption list is filled only from JSON. Because
 * of foreignAutoRefresh, ORMLite loads each referenced object's full row when a Summary is read,
 * rather than leaving only its id set.
 */
package com.accenture.meutim.model.myvoiceusage;

import com.accenture.meutim.model.BaseModel;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Collection;

@DatabaseTable(tableName = "Summary")
public class Summary extends BaseModel {
	
	/**
	 * As a foreign field, only the referenced PackagesVoice's id is kept in this table's column.
	 */
	@SerializedName("packages")
	@DatabaseField(foreign = true, foreignAutoRefresh = true)
	private PackagesVoice packages;
	
	
	@SerializedName("consumption")
	private Collection<ConsumptionVoice> consumptionVoice; 	
	
	@SerializedName("radio")
	@DatabaseField(foreign = true, foreignAutoRefresh = true)
	private Radio radio;
	
	@SerializedName("billing-profile")
	@DatabaseField(foreign = true, foreignAutoRefresh = true)
	private BillingProfileVoice billingProfileData;

	public Summary() {
		
	}

	public BillingProfileVoice getBillingProfileData() {
		return billingProfileData;
	}


	public Collection<ConsumptionVoice> getConsumptionVoice() {
		return consumptionVoice;
	}

	public PackagesVoice getPackages() {
		return packages;
	}

	public Radio getRadio() {
		return radio;
	}

	public void setBillingProfileData(BillingProfileVoice billingProfileData) {
		this.billingProfileData = billingProfileData;
	}


	public void setConsumptionVoice(Collection<ConsumptionVoice> consumptionVoice) {
		this.consumptionVoice = consumptionVoice;
	}

	public void setPackages(PackagesVoice packages) {
		this.packages = packages;
	}

	public void setRadio(Radio radio) {
		this.radio = radio;
	}

	/**
	 * Any ForeignCollection fits the Collection field. The voiceMyUsage argument is not stored.
	 */
	public Summary(PackagesVoice packages,
			ForeignCollection<ConsumptionVoice> consumptionVoice, Radio radio,
			BillingProfileVoice billingProfileData, VoiceMyUsage voiceMyUsage) {
		super();
		this.packages = packages;
		this.consumptionVoice = consumptionVoice;
		this.radio = radio;
		this.billingProfileData = billingProfileData;
	}

}
