/*
 * Shared settings and error texts for the HTTP transport: the user agent, the call timeout, the
 * async fetcher's query keys and its fixed collector ID.
 */
package com.cydalor.axmobility.transport.http;

public class Constants {
	public final static int HTTP_CALL_TIMEOUT = 30;

	public static final String USER_AGENT = "AxMobility";

	/**
	 * The fetcher reads the response ID from this key and sends it under ASYNC_RESPONSE_ID, which
	 * is also "id".
	 */
	public static final String ASYNC_FETCHER_ID = "id";
	public static final int ASYNC_FETCHER_UNIQUE_ID = 10687493; // fixed collector ID of the async fetcher
	public static final String ASYNC_RESPONSE_ID = "id";

	public static final String Error_NULL_POINTER = "null pointer";

	public static final String Error_UNKNOWN_RESPONSE_ID = "the received ID is unknown";
	public static final String Error_ERROR_ID = "an error occurred while retrieving the ID status";
	public static final String Error_EXPIRED_ID = "the ID is already expired";
	public static final String Error_ATTEMPTS_EXCEEDED = "number of attempts exceeded";
}
