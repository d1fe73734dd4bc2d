/*
 * Wraps a plain string as the descriptor value that tree nodes read and test.
 */
package com.hp.rum.mobile.resourcesmatcher.external;

public class MatchedResourceValue implements MatchedResourceWrapper {
	private String mResourceValue;
	public MatchedResourceValue(String resourceValue) {
		mResourceValue = resourceValue;
	}

	@Override
	public String getValue() {
		return mResourceValue; 
	}
}
