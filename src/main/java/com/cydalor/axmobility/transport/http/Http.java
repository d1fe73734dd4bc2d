/*
 * Builds OkHttp requests for an HttpCollector, sends them, and delivers one HttpCollectorResponse
 * to the collector and then to an optional listener, always from a task on the supplied executor.
 * request() assembles the Request with createRequest: the URL comes from the base URL, endpoint
 * and path segments, then query or body parameters and headers are added, and a fixed User-Agent
 * is set. It then dispatches on the collector's request mode. SYNC enqueues the call on OkHttp and
 * reports its result. ASYNC executes the call on the calling thread, reads an id from the JSON
 * reply, and polls the AsyncResponseFetcher on the executor until the id leaves Pending or the
 * attempts run out. Exceptions from building or sending the first request are turned into
 * INTERNAL_ERROR responses instead of being thrown to the caller.
 */
package com.cydalor.axmobility.transport.http;

import com.cydalor.axmobility.annotations.InternalApi;
import com.cydalor.axmobility.utils.Log;
import com.cydalor.axmobility.utils.Option;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.Authenticator;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Credentials;
import okhttp3.HttpUrl;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Route;

public class Http {

    /**
     * Used only by the ASYNC path: it supplies the polling interval and attempt limit, and keeps
     * the last id, data and headers it received.
     */
    private final AsyncResponseFetcher asyncResponseFetcher;
    /**
     * Kept by reference and read again at delivery time, so a listener or headers changed on the
     * Builder after build() are still seen by later callbacks and polls.
     */
    private final Builder builder;
    private final String userAgent;
    private final HttpCollector collector;
    private final OkHttpClient client;
    private final String baseUrl;
    private final ExecutorService threadpool;

    /**
     * Creates one OkHttpClient per Http instance, so every request and poll made by this object
     * shares its authenticator and timeout.
     */
    private Http(final ExecutorService threadpool, final HttpCollector collector, String baseUrl, final Builder builder) {
        this.threadpool = threadpool;
        this.collector = collector;
        this.builder = builder;
        this.baseUrl = baseUrl;
        asyncResponseFetcher = builder.asyncResponseFetcher;
        // Every request carries this value: createRequest removes any caller-supplied User-Agent
        // before adding it.
        userAgent = String.format(Locale.getDefault(), "%s/%s", "AxMobility", "1.3.0-rc1");
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();

        // Basic auth is configured only when both strings are non-empty; for example
        // withBasicAuth("u", "") leaves the client without an authenticator.
        if (!builder.username.isEmpty() && !builder.password.isEmpty()) {
            // OkHttp calls the authenticator after an authentication challenge (401), and the
            // request is retried with the Basic credential.
            clientBuilder.authenticator(new Authenticator() {
                @Override
                public Request authenticate(Route route, Response response) throws IOException {
                    String credential = Credentials.basic(builder.username, builder.password);
                    return response.request().newBuilder()
                            .header("Authorization", credential)
                            .build();
                }
            });
        }

        // Caps each whole call, from connecting to reading the body, at 30 seconds.
        clientBuilder.callTimeout(30L, TimeUnit.SECONDS);
        client = clientBuilder.build();
    }

    /**
     * The body is read only for code 200; any other code takes the reason phrase instead, so a 404
     * yields message "Not Found" but still Status OK. Callers must therefore check the code as
     * well as the status. The response is closed in finally, so the connection is released even
     * when reading fails. A read failure becomes internalError.
     */
    private HttpCollectorResponse HttpCollectorResponseFromResponse(final Response response) {
        try {
            final ResponseBody responseBody = response.body();
            final int code = response.code();
            final String message = responseBody != null && code == 200 ? responseBody.string() : response.message();
            final Headers headers = new Headers(response.headers().toMultimap());

            return HttpCollectorResponse.ok(code, message, headers);
        } catch (IOException exception) {
            exception.printStackTrace();
            return HttpCollectorResponse.internalError(exception.getMessage());
        } finally {
            response.close();
        }
    }

    /**
     * Ok maps to a synthetic code 200 that carries the fetcher's stored data and headers. Expired,
     * Error and any other id each become an internal error with its own message.
     */
    private HttpCollectorResponse HttpCollectorResponseFromResponseID(final AsyncResponseFetcher.Id id) {
        if (id == AsyncResponseFetcher.Id.Ok) {
            return HttpCollectorResponse.ok(200, asyncResponseFetcher.getData(), asyncResponseFetcher.getDataHeaders());
        }

        final String message = id == AsyncResponseFetcher.Id.Expired ? "the ID is already expired" : id == AsyncResponseFetcher.Id.Error ? "an error occurred while retrieving the ID status" : "the received ID is unknown";
        return HttpCollectorResponse.internalError(message);
    }

    /**
     * The first call blocks the calling thread. Only an OK status with code 200 starts polling;
     * any other result is reported as it is. If the body does not parse into Info, the
     * RuntimeException reaches request(), which reports it.
     */
    private void asyncRequest(Request request) throws IOException {
        Log.d("Running ASYNC request");
        final HttpCollectorResponse response = callAsyncCollector(request);
        final boolean noError = response.getStatus() == HttpCollectorResponse.Status.OK && response.getCode() == 200;
        if (noError) {
            final Map<String, Object> params = loadParamsFromResponse(response);
            threadpool.submit(new Runnable() {
                @Override
                public void run() {
                    Log.d("Created ASYNC thread for retrieving response");
                    HttpCollectorResponse callbackResponse = null;
                    boolean completed = false;
                    int attempts = 0;
                    // Poll the fetcher until the ID leaves the pending state, an error occurs or attempts run out
                    do {
                        try {
                            // Waits before every attempt, including the first, and the interval is
                            // converted from seconds to milliseconds. For example, an interval of
                            // 2 with 5 attempts sleeps about 10 seconds in total before giving up.
                            Thread.sleep(asyncResponseFetcher.getInterval() * 1000);
                            Log.d("Attempt " + (++attempts) + " to retrieve ASYNC response");
                            callAsyncResponseFetcher(params);
                            final AsyncResponseFetcher.Id id = asyncResponseFetcher.getId();
                            // The assignment inside the condition marks the loop complete for any
                            // id other than Pending.
                            if (completed = id != AsyncResponseFetcher.Id.Pending) {
                                callbackResponse = HttpCollectorResponseFromResponseID(id);
                            } else if (attempts >= asyncResponseFetcher.getAttempts()) {
                                completed = true;
                                callbackResponse = HttpCollectorResponse.attemptsExceeded();
                            }
                        } catch (Exception exception) {
                            callbackResponse = HttpCollectorResponse.internalError(exception.getMessage());
                            completed = true;
                        }
                    } while (!completed);

                    final HttpCollectorResponse finalResponse = callbackResponse;
                    // The result is delivered in its own executor task: the collector is notified
                    // first, then the listener.
                    threadpool.submit(new Runnable() {
                        @Override
                        public void run() {
                            collector.onCompleted(finalResponse);
                            if (builder.listener != null) {
                                builder.listener.onCompleted(finalResponse);
                            }
                        }
                    });
                }
            });

            return;
        }
        threadpool.submit(new Runnable() {
            @Override
            public void run() {
                collector.onCompleted(response);
                if (builder.listener != null) {
                    builder.listener.onCompleted(response);
                }
            }
        });

    }

    private HttpCollectorResponse callAsyncCollector(Request request) throws IOException {
        return HttpCollectorResponseFromResponse(client.newCall(request).execute());
    }

    /**
     * Sends the stored id to the fetcher's own endpoint, with no query or path parameters, using
     * headers from the main collector. The result goes into the fetcher, and the polling loop then
     * reads it back through getId.
     */
    private void callAsyncResponseFetcher(Map<String, Object> params) throws IOException {
        final Request request = createRequest(
                asyncResponseFetcher,
                params,
                collector.getHeaders(builder.headers.unwrap()),
                null,
                null
        );
        final HttpCollectorResponse response = HttpCollectorResponseFromResponse(client.newCall(request).execute());
        asyncResponseFetcher.onCompleted(response);
    }

    /**
     * The URL is set by the query branch or the body branch. A collector that is neither gets no
     * URL, so build() throws a runtime exception, which the caller reports. Without a body the
     * request stays a GET; with a body it becomes a POST.
     */
    private Request createRequest(final HttpCollector collector,
                                  final Map<String, Object> collectorParams,
                                  final Map<String, String> headers,
                                  final Map<String, Object> queryParams,
                                  final List<String> pathParams) throws RuntimeException {
        final Request.Builder builder = new Request.Builder();
        final String urlTemplate = getUrl(baseUrl, collector.getEndpoint(), pathParams);
        HttpUrl url = null;

        if (collector instanceof QueryHttpCollector) {
            // HttpUrl.get throws IllegalArgumentException for a malformed URL.
            HttpUrl parsed = HttpUrl.get(urlTemplate);
            final HttpUrl.Builder urlBuilder = parsed.newBuilder();
            // The collector turns the raw query values into strings. The map passed in can be
            // null, as it is for fetcher polls, and a null result adds no parameters.
            final Map<String, String> queryParamsMap = ((QueryHttpCollector) collector).getQueryParameters(queryParams);

            if (queryParamsMap != null) {
                for (final Map.Entry<String, String> pair : queryParamsMap.entrySet()) {
                    urlBuilder.addQueryParameter(pair.getKey(), pair.getValue());
                }
            }
            url = urlBuilder.build();
            Log.d("Request URL:" + url.toString());
            builder.url(url);
        }

        if (collector instanceof BodyHttpCollector) {
            final BodyType bt = ((BodyHttpCollector) collector).getBodyType();
            final Map<String, Object> bodyParamsMap = ((BodyHttpCollector) collector).getBodyParameters(collectorParams);

            if (bodyParamsMap != null) {
                switch (bt) {
                    case Json:
                        // The request body gets no media type, so no Content-Type is sent for it.
                        final String json = new Gson().toJson(bodyParamsMap, new TypeToken<HashMap>() {
                        }.getType());
                        builder.post(RequestBody.create(json, null));
                        break;
                    case FormData:
                        final MultipartBody.Builder mbBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                        for (final Map.Entry<String, Object> pair : bodyParamsMap.entrySet()) {
                            // Every FormData value must be a String, or the cast throws
                            // ClassCastException.
                            mbBuilder.addFormDataPart(pair.getKey(), (String) pair.getValue());
                        }
                        builder.post(mbBuilder.build());
                        break;
                    default:
                        break;
                }
            }
            // A collector that implements both interfaces keeps the URL built with its query
            // parameters.
            if (url == null) {
                builder.url(urlTemplate);
                Log.d("Request URL:" + urlTemplate);
            }
        }

        // addHeader appends rather than replaces, so duplicate header names can be sent.
        if (headers != null) {
            for (final Map.Entry<String, String> pair : headers.entrySet()) {
                builder.addHeader(pair.getKey(), pair.getValue());
            }
        }

        builder.removeHeader("User-Agent");
        builder.addHeader("User-Agent", this.userAgent);

        return builder.build();
    }

    private String getUrl(final String baseUrl, final String endpoint, final List<String> pathParameters) {
        final StringBuilder builder = new StringBuilder(baseUrl + endpoint);

        if (pathParameters != null) {
            for (final String pp : pathParameters) {
                builder.append("/");
                builder.append(pp);
            }
        }

        // Collapse the first double slash that is not part of the scheme separator
        final String pattern = builder.toString().contains("https") ? "(?<!https:)//" : "(?<!http:)//";

        return builder.toString().replaceFirst(pattern, "/");
    }

    /**
     * Expects a JSON object with a numeric "id" and keeps only that field; for example
     * {"id":42,"x":1} gives {"id":42}.
     */
    private Map<String, Object> loadParamsFromResponse(final HttpCollectorResponse response) {
        final Info info = new Gson().fromJson(response.getMessage(), Info.class);
        final HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("id", info.id);

        return params;
    }

    /**
     * The call runs on OkHttp's dispatcher thread, and results are handed to the executor. Unlike
     * the ASYNC path, the body is read for every status code and reported as Status OK.
     */
    private void syncRequest(Request request) {
        Log.d("Running SYNC request");
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final HttpCollectorResponse r = HttpCollectorResponse.internalError(e.getMessage());
                threadpool.submit(new Runnable() {
                    @Override
                    public void run() {
                        collector.onCompleted(r);
                        if (builder.listener != null) {
                            builder.listener.onCompleted(r);
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final ResponseBody responseBody = response.body();
                final String body;
                try {
                    body = responseBody != null ? responseBody.string() : null;
                } catch (IOException e) {
                    // A body read failure goes through onFailure, so the collector is still
                    // notified exactly once.
                    onFailure(call, e);
                    return;
                }
                final HttpCollectorResponse r = HttpCollectorResponse.ok(response.code(), body, new Headers(response.headers().toMultimap()));
                threadpool.submit(new Runnable() {
                    @Override
                    public void run() {
                        collector.onCompleted(r);
                        if (builder.listener != null) {
                            builder.listener.onCompleted(r);
                        }
                    }
                });
            }
        });
    }

    /**
     * Entry point. The collector's getHeaders receives the Builder's headers and returns the set
     * to send. A request mode other than SYNC or ASYNC sends nothing and reports nothing.
     */
    public void request() {
        try {
            final Request request = createRequest(
                    collector,
                    builder.bodyParameters.unwrap(),
                    collector.getHeaders(builder.headers.unwrap()),
                    builder.queryParameters.unwrap(),
                    builder.pathParameters.unwrap()
            );

            switch (collector.getRequestMode()) {
                case SYNC:
                    syncRequest(request);
                    break;
                case ASYNC:
                    asyncRequest(request);
                    break;
                default:
                    break;
            }
        } catch (RuntimeException | IOException exception) {
            exception.printStackTrace();
            threadpool.submit(new Runnable() {
                @Override
                public void run() {
                    final String message = exception.getMessage() != null ? exception.getMessage() : "null pointer";
                    final HttpCollectorResponse response = HttpCollectorResponse.internalError(message);
                    collector.onCompleted(response);
                    if (builder.listener != null) {
                        builder.listener.onCompleted(response);
                    }
                }
            });
        }
    }

    /**
     * Gson target for the first ASYNC reply. Gson fills the public id field through reflection
     * despite the private constructor.
     */
    public static class Info {
        @SerializedName("id")
        public int id;

        private Info() {
        }
    }

    /**
     * Credentials default to empty strings, which leave basic auth off. The Option fields are
     * unwrapped only when request() runs.
     */
    public static class Builder {
        private AsyncResponseFetcher asyncResponseFetcher;
        private String username = "";
        private String password = "";
        private Option<Map<String, Object>> bodyParameters;
        private Option<List<String>> pathParameters;
        private Option<Map<String, String>> headers;
        private Option<Map<String, Object>> queryParameters;
        private OnCompletedListener listener;

        @InternalApi
        public Http build(final ExecutorService threadpool, final HttpCollector collector, String baseUrl) {
            return new Http(threadpool, collector, baseUrl, this);
        }

        @InternalApi
        public Builder withAsyncFetcher(AsyncResponseFetcher asyncResponseFetcher) {
            this.asyncResponseFetcher = asyncResponseFetcher;
            return this;
        }

        @InternalApi
        public Builder withBasicAuth(final String username, final String password) {
            this.username = username;
            this.password = password;
            return this;
        }

        @InternalApi
        public Builder withBody(Option<Map<String, Object>> bodyParameters) {
            this.bodyParameters = bodyParameters;
            return this;
        }

        @InternalApi
        public Builder withHeaders(Option<Map<String, String>> headers) {
            this.headers = headers;
            return this;
        }

        @InternalApi
        public Builder withOnCompletedListener(final OnCompletedListener listener) {
            this.listener = listener;
            return this;
        }

        @InternalApi
        public Builder withPath(final Option<List<String>> pathParameters) {
            this.pathParameters = pathParameters;
            return this;
        }

        @InternalApi
        public Builder withQuery(final Option<Map<String, Object>> queryParameters) {
            this.queryParameters = queryParameters;
            return this;
        }
    }

}
