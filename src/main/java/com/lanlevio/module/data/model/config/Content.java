package com.lanlevio.module.data.model.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * A named text of the app config (for example "terms-conditions"), with its header, body and
 * footer.
 */
@DatabaseTable(tableName = "Content")
public class Content implements Serializable {

	@DatabaseField(generatedId = true)
	private Long id;
	@DatabaseField
	private Long config_id;
	@DatabaseField
	@Expose
	@SerializedName("name")
	private String name;
	@DatabaseField
	@Expose
	@SerializedName("title")
	private String title;
	@DatabaseField
	@Expose
	@SerializedName("header")
	private String header;
	@DatabaseField
	@Expose
	@SerializedName("body")
	private String body;
	@DatabaseField
	@Expose
	@SerializedName("footer")
	private String footer;
	@DatabaseField
	@Expose
	@SerializedName("creation-date")
	private String creationDate;
	@DatabaseField
	@Expose
	@SerializedName("modification-date")
	private String modificationDate;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getConfig_id() {
		return config_id;
	}

	public void setConfig_id(Long config_id) {
		this.config_id = config_id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getHeader() {
		return header;
	}

	public void setHeader(String header) {
		this.header = header;
	}

	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public String getFooter() {
		return footer;
	}

	public void setFooter(String footer) {
		this.footer = footer;
	}

	public String getCreationDate() {
		return creationDate;
	}

	public void setCreationDate(String creationDate) {
		this.creationDate = creationDate;
	}

	public String getModificationDate() {
		return modificationDate;
	}

	public void setModificationDate(String modificationDate) {
		this.modificationDate = modificationDate;
	}
}
