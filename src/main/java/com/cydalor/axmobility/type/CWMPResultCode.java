package com.cydalor.axmobility.type;

/**
 * CWMP (TR-069) result of a hook: 0 for success, else the fault code sent to the ACS.
 */
public enum CWMPResultCode {
	SUCCESS(0),
	INTERNAL_ERROR(9002);

	private final int value;

	CWMPResultCode(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
