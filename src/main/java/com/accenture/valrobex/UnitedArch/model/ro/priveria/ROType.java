package com.accenture.valrobex.UnitedArch.model.ro.priveria;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Plan type of a Prive/Ria plan, stored in PriveRiaType like ROSubType: ROPlan's type column
 * refers to a row here by idType.
 */
@DatabaseTable(tableName = "PriveRiaType")
public class ROType {

	@SerializedName("description")
	@DatabaseField
	private String description;

	@SerializedName("id")
	@DatabaseField
	private String id;

	@DatabaseField(generatedId=true)
	private long idType;

	public ROType() {

	}

	public String getDescription() {
		return description;
	}

	public String getId() {
		return id;
	}
}
