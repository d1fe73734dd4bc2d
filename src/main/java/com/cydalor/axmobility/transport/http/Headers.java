/*
 * Wraps a multi-valued header map and returns only the first value for a name, or None when the
 * map or the name is absent.
 */
package com.cydalor.axmobility.transport.http;

import com.cydalor.axmobility.utils.Option;

import java.util.List;
import java.util.Map;

public class Headers {

	private final Map<String, List<String>> headers;

	public Headers(Map<String, List<String>> headers) {
		this.headers = headers;
	}

	public Option<String> get(String key) {
		if (headers != null) {
			List<String> values = this.headers.get(key);
			if (values != null) {
				// An empty value list throws here.
				String value = values.get(0);
				return Option.Some(value);
			}
		}

		return Option.None();
	}
}
