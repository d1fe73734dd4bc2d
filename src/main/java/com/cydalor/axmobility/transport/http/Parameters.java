package com.cydalor.axmobility.transport.http;

import com.cydalor.axmobility.annotations.InternalApi;
import com.cydalor.axmobility.annotations.PublicApi;
import com.cydalor.axmobility.utils.Option;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This is used to add path, query, body or header parameters to the HTTP request.
 */
public class Parameters {

    private final Map<String, Object> bodyParameters;
    private final Map<String, Object> queryParameters;
    private final Map<String, String> headerParameters;

    private final List<String> pathParameters;

    @PublicApi
    public Parameters() {
        this.bodyParameters = new HashMap<>();
        this.queryParameters = new HashMap<>();
        this.headerParameters = new HashMap<>();
        this.pathParameters = new ArrayList<>();
    }

    /**
     * Add parameters to the body(payload) of the HTTP request.
     */
    @PublicApi
    public void addBodyParameter(final String name, final Object value) {
        // Re-adding a name replaces the earlier value. JSON bodies accept any value Gson can
        // serialize, but form-data bodies require Strings.
        this.bodyParameters.put(name, value);
    }

    /**
     * Add headers to the HTTP request.
     */
    @PublicApi
    public void addHeaderParameter(final String name, final String value) {
        // A User-Agent added here is always overwritten by the client's own value.
        this.headerParameters.put(name, value);
    }

    /**
     * Add path elements, each element will be separated by /
     */
    @PublicApi
    public void addPathParameter(final String value) {
        // Elements are appended in insertion order, each after "/". For example, "a" then "b"
        // gives endpoint + "/a/b".
        this.pathParameters.add(value);
    }

    /**
     * Add query parameters to the HTTP request.
     */
    @PublicApi
    public void addQueryParameter(final String name, final Object value) {
        // Re-adding a name replaces the earlier value.
        this.queryParameters.put(name, value);
    }

    @InternalApi
    public Option<Map<String, Object>> getBodyParameters() {
        // An empty collection yields None rather than Some of an empty map, and the same holds for
        // the other getters.
        return this.bodyParameters.size() > 0 ? Option.Some(this.bodyParameters) : Option.None();
    }

    @InternalApi
    public Option<Map<String, String>> getHeaderParameters() {
        return this.headerParameters.size() > 0 ? Option.Some(this.headerParameters) : Option.None();
    }

    @InternalApi
    public Option<List<String>> getPathParameters() {
        return this.pathParameters.size() > 0 ? Option.Some(this.pathParameters) : Option.None();
    }

    @InternalApi
    public Option<Map<String, Object>> getQueryParameters() {
        return this.queryParameters.size() > 0 ? Option.Some(this.queryParameters) : Option.None();
    }

}
