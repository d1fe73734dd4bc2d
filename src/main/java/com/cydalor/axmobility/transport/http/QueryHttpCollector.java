package com.cydalor.axmobility.transport.http;

import java.util.Map;

/**
 * A collector whose parameters go in the query string.
 */
public interface QueryHttpCollector extends HttpCollector {
	Map<String, String> getQueryParameters(Map<String, Object> queryParameters);
}
