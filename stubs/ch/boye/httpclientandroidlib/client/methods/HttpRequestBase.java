// Stand-in for ch.boye.httpclientandroidlib.client.methods.HttpRequestBase (httpclientandroidlib, a repackaged
// Apache HttpClient 4, not served by Maven Central): only what the RUM network hooks use.
package ch.boye.httpclientandroidlib.client.methods;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import ch.boye.httpclientandroidlib.Header;
import ch.boye.httpclientandroidlib.RequestLine;

public abstract class HttpRequestBase implements HttpUriRequest {
    private final List<Header> headers = new ArrayList<>();
    private URI uri;

    @Override
    public URI getURI() {
        return uri;
    }

    public void setURI(URI uri) {
        this.uri = uri;
    }

    @Override
    public RequestLine getRequestLine() {
        final String method = getMethod();
        final String target = uri == null ? "/" : uri.toString();
        return new RequestLine() {
            @Override
            public String getMethod() {
                return method;
            }

            @Override
            public String getUri() {
                return target;
            }
        };
    }

    @Override
    public Header[] getAllHeaders() {
        return headers.toArray(new Header[0]);
    }

    @Override
    public Header getFirstHeader(String name) {
        for (Header header : headers) {
            if (header.getName().equalsIgnoreCase(name)) {
                return header;
            }
        }
        return null;
    }

    @Override
    public void setHeader(final String name, final String value) {
        headers.removeIf(header -> header.getName().equalsIgnoreCase(name));
        headers.add(new Header() {
            @Override
            public String getName() {
                return name;
            }

            @Override
            public String getValue() {
                return value;
            }

            @Override
            public String toString() {
                return name + ": " + value;
            }
        });
    }
}
