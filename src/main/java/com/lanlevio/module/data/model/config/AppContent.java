package com.lanlevio.module.data.model.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The answer of the app content service: the contents under "contents".
 */
public class AppContent implements Serializable {

	@Expose
	@SerializedName("contents")
	private List<Content> contents = new ArrayList<>();

	public List<Content> getContents() {
		return contents;
	}

	public void setContents(List<Content> contents) {
		this.contents = contents;
	}
}
