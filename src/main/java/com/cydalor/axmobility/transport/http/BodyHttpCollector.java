package com.cydalor.axmobility.transport.http;

import java.util.Map;

/**
 * A collector whose parameters are posted in the body.
 */
public interface BodyHttpCollector extends HttpCollector {
	BodyType getBodyType();

	Map<String, Object> getBodyParameters(Map<String, Object> bodyParameters);
}
