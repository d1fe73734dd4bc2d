package com.hp.rum.mobile.resourcesmatcher.external;

/**
 * Describe a potential machine to match to a resource descriptor
 *
 */
public interface MatchedResourceWrapper {
	/**
	 * Must not be null: branch nodes call length() on it, and tests run regex matching on it.
	 */
	String getValue();
}
