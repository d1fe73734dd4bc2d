package com.hp.rum.mobile.messagesender.executor;

public enum ConnectionStatus {
	/**
	 * No connection
	 */
	DISCONNECTED("Disconnected"),
	/**
	 * Connection is in progress
	 */
	CONNECTING("Connecting"),
	/**
	 * Connection was established
	 */
	CONNECTED("Connected"),
	/**
	 * Connection was rejected
	 */
	REJECTED("Rejected");

	private final String status;

	private ConnectionStatus (String stat) {
		status = stat;
	}

	/**
	 * Prints the display label, e.g. CONNECTED prints "Connected", not the constant name.
	 */
	@Override
	public String toString(){
		return status;
	}
}
