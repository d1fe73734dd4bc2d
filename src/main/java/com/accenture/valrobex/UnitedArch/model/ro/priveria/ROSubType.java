/*
 * Maps a sub-type entry, made of a JSON id and a description, to a PriveRiaSubType row. Its key
 * idSubType is generated by the database on insert and is kept apart from the JSON id.
 */
package com.accenture.valrobex.UnitedArch.model.ro.priveria;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Stored in PriveRiaSubType. ROPlan's subType column refers to a row here by idSubType, not by
 * id.
 */
@DatabaseTable(tableName = "PriveRiaSubType")
public class ROSubType {
	
	@SerializedName("description")
	@DatabaseField
	private String description;
	
	@SerializedName("id")
	@DatabaseField
	private String id;
	
	@DatabaseField(generatedId=true)
	private long idSubType;
	
	/**
	 * Required by ORMLite, which creates an instance here before copying a row's columns into it,
	 * for example when ROPlan refreshes its subType.
	 */
	public ROSubType() {
		
	}

	public String getDescription() {
		return description;
	}

	public String getId() {
		return id;
	}

	public long getIdSubType() {
		return idSubType;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setIdSubType(long idSubType) {
		this.idSubType = idSubType;
	}

	/**
	 * Unlike the no-argument constructor, this sets idSubType directly, so the object holds a row
	 * key without having been read from the table.
	 */
	public ROSubType(long idSubType, String id, String description) {
		super();
		this.idSubType = idSubType;
		this.id = id;
		this.description = description;
	}

	
}
