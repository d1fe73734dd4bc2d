package com.cydalor.axmobility.transport;

/**
 * The kinds of transport driver that settings can carry.
 */
public enum TransportDriverModel {
	TR069,
	AXTRACT
}
