package com.cydalor.axmobility.transport;

public class Constants {

	public final static String UNKNOWN_DRIVER = "unknown";

	public final static String AXTRACT_DRIVER = "axtract";
	public final static String USP_DRIVER = "usp";
	public final static String TR069_DRIVER = "tr069";

	// Error messages

	public static final String Error_EMPTY_KEY = "key is empty";
	/**
	 * The collector lookup in Axtract throws this same text as a literal, so the two must match.
	 */
	public static final String Error_ENDPOINT_NOT_FOUND = "endpoint not found";

	// Base configurations to fetch the async data
	public static final String ASYNC_ENDPOINT = "/getResponseByID";
	/**
	 * Default polling interval handed to AsyncResponseFetcher when the builder does not override
	 * it.
	 */
	public static final int ASYNC_INTERVAL_CHECK = 15;

	// Maximum number of async attempts
	public static final int MAX_ASYNC_ATTEMPTS = 5;
}
