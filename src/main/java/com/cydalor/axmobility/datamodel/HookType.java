package com.cydalor.axmobility.datamodel;

/**
 * The type of the invoked hook (reading/writing)
 *
 */
public enum HookType {
	/**
	 * READ hooks serialize without the check key. WRITE hooks include it.
	 */
	READ,
	WRITE
}
