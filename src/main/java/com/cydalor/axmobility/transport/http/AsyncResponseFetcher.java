/*
 * Polls a fixed endpoint for the outcome of an earlier async request and keeps the latest
 * successful reply. getQueryParameters turns the request's numeric ID into the query string, and
 * onCompleted parses each 200 reply into Info and keeps its headers. getId, getData and
 * getDataHeaders expose that last reply, while interval and attempts are stored and returned as
 * given.
 */
package com.cydalor.axmobility.transport.http;

import com.cydalor.axmobility.annotations.InternalApi;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * {@link AsyncResponseFetcher} is a special collector that contains the logic
 * of repetition of the checking of the ID returned from the first call.
 */
public class AsyncResponseFetcher implements QueryHttpCollector {
	private Info info;
	private final String endpoint;
	private final int interval;
	private final int attempts;
	private Headers headers;

	@InternalApi
	public AsyncResponseFetcher(String endpoint, int interval, int attempts) {
		this.endpoint = endpoint;
		this.interval = interval;
		this.attempts = attempts;
	}

	@InternalApi
	public int getAttempts() {
		return this.attempts;
	}

	@InternalApi
	public String getData() {
		if (info == null || info.data == null) {
			return "";
		}

		return new Gson().toJson(info.data);
	}

	@InternalApi
	public Headers getDataHeaders() {
		return this.headers;
	}

	@Override
	public String getEndpoint() {
		return this.endpoint;
	}

	@InternalApi
	public Id getId() {
		if (info != null) {
			return Id.fromValue(info.id);
		}

		return Id.Unknown;
	}

	@InternalApi
	public int getInterval() {
		return this.interval;
	}

	@Override
	public Map<String, String> getQueryParameters(Map<String, Object> queryParameters) {
		// The ID must be present as an Integer, since a missing entry fails on unboxing; %d
		// formats it as plain digits, e.g. 42 becomes "42".
		int id = (int) queryParameters.get(Constants.ASYNC_FETCHER_ID);
		Map<String, String> map = new HashMap<>();
		map.put(Constants.ASYNC_RESPONSE_ID, String.format(Locale.getDefault(), "%d", id));

		return map;
	}

	@Override
	public RequestMode getRequestMode() {
		return RequestMode.SYNC;
	}

	@Override
	public Map<String, String> getHeaders(Map<String, String> queryParameters) throws RuntimeException {
		return null;
	}

	@Override
	public int getID() {
		return Constants.ASYNC_FETCHER_UNIQUE_ID;
	}

	@Override
	public void onCompleted(HttpCollectorResponse response) {
		// Non-200 replies leave the previous Info and headers in place.
		if (response.getCode() == 200) {
			info = new Gson().fromJson(response.getMessage(), Info.class);
			headers = response.getHeaders();
		}
	}

	public enum Id {
		Unknown,
		Pending,
		Ok,
		Expired,
		Error;

		private static final HashMap<Integer, Id> mappedValue = new HashMap<>();

		static {
			// Status codes are 0 Pending, 1 Ok, 2 Expired and 3 Error; fromValue maps anything
			// else, e.g. 7, to Unknown.
			mappedValue.put(0, Pending);
			mappedValue.put(1, Ok);
			mappedValue.put(2, Expired);
			mappedValue.put(3, Error);
		}

		public static Id fromValue(int value) {
			Id id = mappedValue.get(value);
			if (id != null) {
				return id;
			}

			return Unknown;
		}
	}

	public static class Info {

		@SerializedName("data")
	    public Object data;

		@SerializedName("id")
		public int id;

		private Info() {}
	}
}
