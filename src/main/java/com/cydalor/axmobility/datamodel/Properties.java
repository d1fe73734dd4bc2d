package com.cydalor.axmobility.datamodel;

/**
 * Constant that defines the properties of a parameter
 *
 */
public enum Properties {
	/**
	 * Each value is a distinct bit, so ObjectParam can OR them into one int.
	 */
	WRITABLE        (1),
	NOREAD          (2),
	ACTION          (4),
	NONOTIFYCHANGE  (8),
	NOBACKUP        (512);
	
	Properties(int value) {
		this.value = value;
	}
	
	public int getValue() {
		return this.value;
	}
	
	private int value;
}
