/*
 * Groups a voice plan's core allowances and its add-ons as Gson reads them from the "core" and
 * "add-on" keys. Neither field has @DatabaseField, so rows of the PackagesVoice table do not hold
 * them.
 */
package com.accenture.meutim.model.myvoiceusage;

import com.accenture.meutim.model.BaseModel;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;
import java.util.Collection;

@DatabaseTable(tableName = "PackagesVoice")
public class PackagesVoice extends BaseModel {
	
	
	@SerializedName("core")
	private ArrayList<Core> core;  
	
	@SerializedName("add-on")
	private Collection<AddOn> addOn;

	public PackagesVoice() {
		
	}

	public Collection<AddOn> getAddOn() {
		return addOn;
	}

	public ArrayList<Core> getCore() {
		return core;
	}

	public void setAddOn(Collection<AddOn> addOn) {
		this.addOn = addOn;
	}

	public void setCore(ArrayList<Core> core) {
		this.core = core;
	}

	/**
	 * The summary argument is not stored.
	 */
	public PackagesVoice(ArrayList<Core> core, Summary summary,
			Collection<AddOn> addOn) {
		super();
		this.core = core;
		this.addOn = addOn;
	}
	
	

}
