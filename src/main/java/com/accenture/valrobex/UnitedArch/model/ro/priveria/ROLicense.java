/*
 * Maps a license entry, made of a JSON id and a description, to a PriveRiaLicense row. The row's
 * key is idLicense, which the database generates and which is separate from that id.
 */
package com.accenture.valrobex.UnitedArch.model.ro.priveria;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Stored in PriveRiaLicense. ROPlan's license column refers to a row here by idLicense, not by
 * id.
 */
@DatabaseTable(tableName = "PriveRiaLicense")
public class ROLicense {
	
	@SerializedName("description")
	@DatabaseField
	private String description;
	
	@SerializedName("id")
	@DatabaseField
	private String id;
	
	@DatabaseField(generatedId=true)
	private long idLicense;

	/**
	 * ORMLite creates instances through this constructor when it reads rows, including when
	 * ROPlan's foreignAutoRefresh loads a license.
	 */
	public ROLicense() {
		
	}

	public String getDescription() {
		return description;
	}

	public String getId() {
		return id;
	}

	public long getIdLicense() {
		return idLicense;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setIdLicense(long idLicense) {
		this.idLicense = idLicense;
	}

	/**
	 * Unlike the no-argument constructor, this sets idLicense directly, so the object carries a
	 * row key without being read from the table.
	 */
	public ROLicense(long idLicense, String id, String description) {
		super();
		this.idLicense = idLicense;
		this.id = id;
		this.description = description;
	}
	
	
	
}
