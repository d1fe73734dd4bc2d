package com.lanlevio.module.data.model.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The answer of the config service: the app config under "config".
 */
public class AppConfig implements Serializable {

	@Expose
	@SerializedName("config")
	private Config config;

	public Config getConfig() {
		return config;
	}

	public void setConfig(Config config) {
		this.config = config;
	}
}
