package com.cydalor.axmobility.transport.http;

import java.util.Map;

/**
 * An HTTP endpoint that the Axtract driver collects from, registered under its id.
 */
public interface HttpCollector {
	int getID();

	String getEndpoint();

	RequestMode getRequestMode();

	/** The headers to send, given the caller's header parameters (null when none). */
	Map<String, String> getHeaders(Map<String, String> headerParameters) throws RuntimeException;

	void onCompleted(HttpCollectorResponse response);
}
