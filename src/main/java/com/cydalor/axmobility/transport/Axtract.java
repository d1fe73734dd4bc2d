/*
 * Builds HTTP requests for registered collectors and sends them to a URL decrypted from the
 * driver's key. Callers set up a Builder with collectors, basic credentials and async polling
 * settings, then build the driver with a key. Each public httpCollect overload wraps its optional
 * parameters and callback in Option and passes them to the private httpCollect, which looks up the
 * collector by ID and hands it to handleCollector. handleCollector assembles an Http request with
 * auth, parameters, callback and, for async collectors, the shared fetcher, then runs it on the
 * driver's thread pool. The builder doubles as the serialized form of the driver.
 */
package com.cydalor.axmobility.transport;

import com.cydalor.axmobility.annotations.PublicApi;
import com.cydalor.axmobility.transport.http.AsyncResponseFetcher;
import com.cydalor.axmobility.transport.http.Http;
import com.cydalor.axmobility.transport.http.HttpCollector;
import com.cydalor.axmobility.transport.http.OnCompletedListener;
import com.cydalor.axmobility.transport.http.Parameters;
import com.cydalor.axmobility.transport.http.RequestMode;
import com.cydalor.axmobility.utils.Option;

import java.io.Serializable;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Axtract implements TransportDriver {

	/**
	 * Encrypted key as passed to Builder.build; it is decrypted only through extract().
	 */
	private final String rawKey;

	/**
	 * One cached pool per driver, shared by every request this driver sends.
	 */
	private final ExecutorService threadpool = Executors.newCachedThreadPool();

	private Key key;
	private final Builder builder;
	private final AsyncResponseFetcher asyncResponseFetcher;

	private Axtract(Builder builder, AsyncResponseFetcher asyncResponseFetcher) {
		this.builder = builder;
		this.rawKey = builder.key;
		this.asyncResponseFetcher = asyncResponseFetcher;
	}

	public static Axtract.Builder Builder() {
		return new Axtract.Builder();
	}

	/**
	 * When _key is not null, it replaces the driver's own key as the source of the target URL for
	 * this request only; the cached key is left unchanged.
	 */
	private void handleCollector(HttpCollector collector, Option<Parameters> parameters, String _key, Option<OnCompletedListener> onCompleted) {

		Http.Builder httpBuilder = new Http.Builder();
		// Basic auth is added only when both username and password are non-empty; the Builder
		// defaults both to empty strings, so without withHttpBasic no credentials are sent.
		if (!builder.username.isEmpty() && !builder.password.isEmpty()) {
			httpBuilder.withBasicAuth(builder.username, builder.password);
		}

		if (parameters.isSome()) {
			Parameters params = parameters.unwrap();
			httpBuilder.withBody(params.getBodyParameters());
			httpBuilder.withHeaders(params.getHeaderParameters());
			httpBuilder.withQuery(params.getQueryParameters());
			httpBuilder.withPath(params.getPathParameters());
		}

		if (onCompleted.isSome()) {
			httpBuilder.withOnCompletedListener(onCompleted.unwrap());
		}

		// Only collectors in ASYNC mode get the fetcher, which Builder.build created once from the
		// async endpoint, interval and attempt settings.
		if (collector.getRequestMode() == RequestMode.ASYNC) {
			httpBuilder.withAsyncFetcher(asyncResponseFetcher);
		}

		String target;
		// extract() runs before the override check, so the driver's own key is decrypted, and must
		// be non-empty, even when _key is given.
		String baseURL = extract().getUrl();

		if (_key != null) {
			Key key = new Key(_key);
			target = key.getUrl();
		} else {
			target = baseURL;
		}

		Http http = httpBuilder.build(threadpool, collector, target);
		http.request();
	}

	/**
	 * Lazily decrypts the raw key.
	 * @return the key holding the base URL
	 */
	@Override
	public Key extract() {
		// Decryption happens on the first call; later calls reuse the same Key.
		if (key == null) {
			key = new Key(rawKey);
		}

		return key;
	}

	@PublicApi
	public String getBaseURL() {
		return extract().getUrl();
	}

	@Override
	public String getRawKey() {
		// Returns the key this driver was built with.
		return rawKey;
	}

	@Override
	public TransportDriverModel getType() {
		return TransportDriverModel.AXTRACT;
	}

	@PublicApi
	public void httpCollect(int collectorID) throws RuntimeException {
		httpCollect(null, collectorID, Option.None(), Option.None());
	}

	@Override
	public Object serialize() {
		// The same builder can build several drivers, and each build overwrites builder.key, so
		// this driver's key is written back before the builder is returned as its serialized form.
		builder.key = rawKey;
		return builder;
	}

	//method with parameter
	@PublicApi
	public void httpCollect(int collectorID, Parameters parameters) throws RuntimeException {
		httpCollect(null, collectorID, Option.Some(parameters), Option.None());
	}

	//method with parameter and callback
	@PublicApi
	public void httpCollect(int collectorID, Parameters parameters, OnCompletedListener onCompleted) throws RuntimeException {
		httpCollect(null, collectorID, Option.Some(parameters), Option.Some(onCompleted));
	}

	//method with callback
	@PublicApi
	public void httpCollect(int collectorID, OnCompletedListener onCompleted) throws RuntimeException {
		httpCollect(null, collectorID, Option.None(), Option.Some(onCompleted));
	}

	//method with override key
	@PublicApi
	public void httpCollect(String _key, int collectorID) throws RuntimeException{
		httpCollect(_key, collectorID, Option.None(), Option.None());
	}

	//method with override key and parameter
	@PublicApi
	public void httpCollect(String _key, int collectorID, Parameters parameters) throws RuntimeException {
		httpCollect(_key, collectorID, Option.Some(parameters), Option.None());
	}

	//method with override key and callback
	@PublicApi
	public void httpCollect(String _key, int collectorID, OnCompletedListener onCompleted) throws RuntimeException {
		httpCollect(_key, collectorID, Option.None(), Option.Some(onCompleted));
	}

	//method with override key, parameter, and callback
	@PublicApi
	public void httpCollect(String _key, int collectorID, Parameters parameters, OnCompletedListener onCompleted) throws RuntimeException {
		httpCollect(_key, collectorID, Option.Some(parameters), Option.Some(onCompleted));
	}

		private void httpCollect(String _key, int collectorID, Option<Parameters> parameters, Option<OnCompletedListener> onCompleted) throws RuntimeException {
			// Collectors are looked up by the ID they reported when registered; an unknown ID
			// throws before any request is built.
			HttpCollector collector = builder.collectors.get(collectorID);
			if (collector == null) {
				throw new RuntimeException("endpoint not found");
			}

			handleCollector(collector, parameters, _key, onCompleted);
		}

	public static class Builder implements TransportDriverBuilder, Serializable {

		private final HashMap<Integer, HttpCollector> collectors = new HashMap<>();
		private String key;

		private String username = "";
		private String password = "";

		private String asyncEndpoint = Constants.ASYNC_ENDPOINT;

		private int asyncInterval = Constants.ASYNC_INTERVAL_CHECK;

		private int maxAsyncAttempts = Constants.MAX_ASYNC_ATTEMPTS;

		/**
		 * Async settings are captured in the fetcher now, while credentials and collectors are
		 * read from this builder on each request, so later changes to those reach drivers already
		 * built.
		 */
		public Axtract build(String key) {
			this.key = key;
			AsyncResponseFetcher fetcher = new AsyncResponseFetcher(asyncEndpoint, asyncInterval, maxAsyncAttempts);
			return new Axtract(this, fetcher);
		}

		@PublicApi
		public Builder registerHttpCollector(HttpCollector collector) {
			// Collectors are keyed by their own ID, so registering a second collector with the
			// same ID replaces the first.
			collectors.put(collector.getID(), collector);
			return this;
		}

		@PublicApi
		public Builder withAsyncEndpoint(String asyncEndpoint) {
			this.asyncEndpoint = asyncEndpoint;
			return this;
		}

		@PublicApi
		public Builder withAsyncIntervalCheck(int interval) {
			this.asyncInterval = interval;
			return this;
		}

		@PublicApi
		public Builder withAsyncMaxAttempts(int attempts) {
			this.maxAsyncAttempts = attempts;
			return this;
		}

		@PublicApi
		public Builder withHttpBasic(String username, String password) {
			this.username = username;
			this.password = password;
			return this;
		}

		@Override
		public Axtract deserialize(Object raw) {
			// Expects the Builder object returned by serialize; any other type fails the cast.
			Builder rawBuilder = (Builder) raw;
			return rawBuilder.build(rawBuilder.key);
		}
	}
}
