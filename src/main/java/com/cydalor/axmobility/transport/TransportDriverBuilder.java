package com.cydalor.axmobility.transport;

/**
 * Makes a transport driver again from what TransportDriver.serialize gave.
 */
public interface TransportDriverBuilder {
	TransportDriver deserialize(Object raw);
}
