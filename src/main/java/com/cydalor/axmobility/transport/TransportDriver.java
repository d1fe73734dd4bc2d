package com.cydalor.axmobility.transport;

/**
 * How the SDK reaches its server: the key that names the server, and the form that settings store.
 */
public interface TransportDriver {
	Key extract();

	String getRawKey();

	TransportDriverModel getType();

	Object serialize();
}
