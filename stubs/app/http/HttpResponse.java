// Stand-in for the NorriRix SDK's HttpResponse (another maker's code; not in the tree): status, lower-cased
// headers, the body as the request's parser made it, and the address it came from.
package app.http;

import java.util.Map;

public class HttpResponse<T> {
    private final int statusCode;
    private final Map<String, String> headers;
    private final T body;
    private final String url;

    @SuppressWarnings("unchecked")
    public HttpResponse(int statusCode, Map<String, String> headers, Object body, String url) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.body = (T) body;
        this.url = url;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public T getBody() {
        return body;
    }

    /** The parsed body, as getBody. */
    public T getResult() {
        return body;
    }

    public String getUrl() {
        return url;
    }
}
