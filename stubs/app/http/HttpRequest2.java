// Stand-in for the NorriRix SDK's HttpRequest2 (another maker's code; not in the tree): what a request to NorriRix's
// server or to an absolute address is to be (method, address, parameters, headers, body, parser, retries);
// NetConnection turns it into a NetRequest and sends it.
package app.http;

import android.net.Uri;

import java.io.File;
import java.net.URI;
import java.util.LinkedHashMap;
import java.util.Map;

import app.net.response.ResponseParser;
import app.net.response.StringResponseParser;

public class HttpRequest2 {
    private final HttpMethod method;
    private String url;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private String body;
    private ResponseParser<?> parser = new StringResponseParser();
    private ResponseCallback callback;
    private Boolean reportUnavailable;
    private boolean maxRetries;
    private boolean gzipEncoding = true;
    private File file;

    public HttpRequest2(HttpMethod method, String url) {
        this.method = method;
        this.url = url;
    }

    public HttpRequest2(HttpMethod method, URI uri) {
        this(method, uri.toString());
    }

    public HttpMethod getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    /** The address when it is absolute (has a scheme), else null: then it is a path on NorriRix's server. */
    public URI getUri() {
        URI uri = URI.create(url);
        return uri.isAbsolute() ? uri : null;
    }

    public String getRelativePath() {
        return url;
    }

    public void addParameter(String name, String value) {
        url = Uri.parse(url).buildUpon().appendQueryParameter(name, value).build().toString();
    }

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public ResponseParser<?> getParser() {
        return parser;
    }

    public void setParser(ResponseParser<?> parser) {
        this.parser = parser;
    }

    public ResponseCallback getCallback() {
        return callback;
    }

    public void setCallback(ResponseCallback callback) {
        this.callback = callback;
    }

    public Boolean getReportUnavailable() {
        return reportUnavailable;
    }

    public void setReportUnavailable(Boolean reportUnavailable) {
        this.reportUnavailable = reportUnavailable;
    }

    public boolean isMaxRetries() {
        return maxRetries;
    }

    public void setMaxRetries(boolean maxRetries) {
        this.maxRetries = maxRetries;
    }

    public boolean isGzipEncoding() {
        return gzipEncoding;
    }

    public void setGzipEncoding(boolean gzipEncoding) {
        this.gzipEncoding = gzipEncoding;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
