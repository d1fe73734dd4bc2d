/*
 * Holds a template string that is returned as a match result. showConfiguration writes nothing, so
 * the built description is empty.
 */
package com.hp.rum.mobile.resourcesmatcher.external;

public class MatchedResourceTemplate implements MatchedResource {
	private String mResourceTemplate;
	public MatchedResourceTemplate(String resourceTemplate) {
		mResourceTemplate = resourceTemplate;
	}

	@Override
	public void showConfiguration(StringBuilder sb, String ident) {
	}
	public String getTemplate() { 
		return mResourceTemplate;
	}
}
