package com.lanlevio.module.data.model.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The app config read from the config service ("config" of AppConfig). Its modules and contents
 * are kept in their own tables, linked by config_id.
 */
@DatabaseTable(tableName = "Config")
public class Config implements Serializable {

	@DatabaseField(generatedId = true)
	private Long id;
	@DatabaseField
	@Expose
	@SerializedName("platform")
	private String platform;
	@DatabaseField
	@Expose
	@SerializedName("version")
	private String version;
	@DatabaseField
	@Expose
	@SerializedName("name")
	private String name;
	@DatabaseField
	@Expose
	@SerializedName("status")
	private String status;
	@DatabaseField
	@Expose
	@SerializedName("retire-date")
	private String retireDate;
	@DatabaseField
	@Expose
	@SerializedName("expiration-date")
	private Date expirationDate;
	@DatabaseField
	@Expose
	@SerializedName("description")
	private String description;
	@DatabaseField
	@Expose
	@SerializedName("changelog")
	private String changelog;
	@DatabaseField
	private Date updateDate;
	@Expose
	@SerializedName("modules")
	private List<Module> modules = new ArrayList<>();
	@Expose
	@SerializedName("contents")
	private List<Content> contents = new ArrayList<>();

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getPlatform() {
		return platform;
	}

	public void setPlatform(String platform) {
		this.platform = platform;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getRetireDate() {
		return retireDate;
	}

	public void setRetireDate(String retireDate) {
		this.retireDate = retireDate;
	}

	public Date getExpirationDate() {
		return expirationDate;
	}

	public void setExpirationDate(Date expirationDate) {
		this.expirationDate = expirationDate;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getChangelog() {
		return changelog;
	}

	public void setChangelog(String changelog) {
		this.changelog = changelog;
	}

	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

	public List<Module> getModules() {
		return modules;
	}

	public void setModules(List<Module> modules) {
		this.modules = modules;
	}

	public List<Content> getContents() {
		return contents;
	}

	public void setContents(List<Content> contents) {
		this.contents = contents;
	}

	/**
	 * The first module with exactly this name, or null.
	 */
	public Module getModuleByName(String name) {
		if (modules != null) {
			for (Module module : modules) {
				if (module != null && name != null && name.equals(module.getName())) {
					return module;
				}
			}
		}
		return null;
	}

	/**
	 * The first content with exactly this name, or null.
	 */
	public Content getContentByName(String name) {
		if (contents != null) {
			for (Content content : contents) {
				if (content != null && name != null && name.equals(content.getName())) {
					return content;
				}
			}
		}
		return null;
	}
}
