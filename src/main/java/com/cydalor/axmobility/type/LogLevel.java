package com.cydalor.axmobility.type;

/**
 * Log levels of the SDK, by rising severity; the value is the level's index.
 */
public enum LogLevel {
	DEBUG,
	INFO,
	ERROR;

	public int getValue() {
		return ordinal();
	}
}
