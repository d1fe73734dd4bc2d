// Stand-in for ch.boye.httpclientandroidlib.client.methods.HttpPost (httpclientandroidlib, a repackaged
// Apache HttpClient 4, not served by Maven Central): only what the RUM network hooks use.
package ch.boye.httpclientandroidlib.client.methods;

import java.net.URI;

import ch.boye.httpclientandroidlib.HttpEntity;

public class HttpPost extends HttpRequestBase {
    private HttpEntity entity;

    public HttpPost(String uri) {
        setURI(URI.create(uri));
    }

    public HttpPost(URI uri) {
        setURI(uri);
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    public HttpEntity getEntity() {
        return entity;
    }

    public void setEntity(HttpEntity entity) {
        this.entity = entity;
    }
}
