/*
 * Maps a segment entry, made of a JSON id and a description, to a PriveRiaSegment row. The row is
 * keyed by idSegment, which the database assigns on insert and which differs from id.
 */
package com.accenture.valrobex.UnitedArch.model.ro.priveria;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Stored in PriveRiaSegment. ROPlan's segment column refers to a row here by idSegment, not by
 * id.
 */
@DatabaseTable(tableName = "PriveRiaSegment")
public class ROSegment {

	@SerializedName("description")
	@DatabaseField
	private String description;
	
	@SerializedName("id")
	@DatabaseField
	private String id;
	
	@DatabaseField(generatedId=true)
	private long idSegment;
	
	/**
	 * ORMLite, including ROPlan's foreignAutoRefresh, builds instances through this constructor
	 * before filling their columns.
	 */
	public ROSegment() {
		
	}

	public String getDescription() {
		return description;
	}

	public String getId() {
		return id;
	}

	public long getIdSegment() {
		return idSegment;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setIdSegment(long idSegment) {
		this.idSegment = idSegment;
	}

	/**
	 * Sets idSegment directly together with id and description, so the object carries a row key
	 * without being read from the table.
	 */
	public ROSegment(long idSegment, String id, String description) {
		super();
		this.idSegment = idSegment;
		this.id = id;
		this.description = description;
	}
	
}
